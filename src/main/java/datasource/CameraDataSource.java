/*
 * An empty subclass of CodeSource; all behaviour is inherited.
 */
package datasource;

public final class CameraDataSource extends app.data.CodeSource {
}
