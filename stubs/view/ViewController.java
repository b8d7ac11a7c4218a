// Stand-in for camera-view's PreviewStreamStateObserver (R8-renamed copy).
package view;

public class ViewController {
}
