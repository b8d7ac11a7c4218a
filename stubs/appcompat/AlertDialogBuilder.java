// Stand-in for AppCompat's AlertController.AlertParams (R8-renamed copy).
package appcompat;

public final class AlertDialogBuilder {
    public CharSequence title;
    public CharSequence message;
}
