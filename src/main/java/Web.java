/*
 * Opens a web page in the system's browser and reports any failure through W.chyba together with
 * the address.
 */
import java.awt.Desktop;
import java.net.URI;

/**
 * Otevře webovou stránku v prohlížeči systému.
 */
public class Web {

    public static void nacti(String adresa) {
        try {
            // Throwing here sends unsupported platforms to the same catch as a bad URI or a
            // browser error.
            if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                throw new UnsupportedOperationException();
            }
            Desktop.getDesktop().browse(new URI(adresa));
        } catch (Exception e) {
            W.chyba("Nelze otevřít webovou stránku: " + adresa);
        }
    }
}
