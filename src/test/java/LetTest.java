/*
 * Plays one whole flight end to end. Setting the pupil's progress to 40 and showing it opens the
 * flight window and resets progress to 0, and ent starts the flight with a one-time bonus. The
 * test then steers left and right every five seconds until the window closes. Afterwards the
 * pupil's file must hold the saved results, and the control-room message must have appeared.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class LetTest {

    /**
     * The two-minute timeout ends the test if the window never closes.
     */
    @Test(timeout = 120000)
    public void plnaRadaHvezdSpustiLetAPoNemSeLodUlozi() throws Exception {
        Prostredi.zak();
        Zak.setPostup(40);
        SwingUtilities.invokeAndWait(() -> Okno.getDolni().zobrazPostup());
        HraOkno okno = Otazka.getHraOkno();
        Hra hra = okno.getHra();
        assertTrue(okno.isVisible());
        assertEquals(0, Zak.getPostup());
        SwingUtilities.invokeAndWait(hra::ent);
        assertEquals(25 + 5 * Lod.getUroven(), Lod.getSkore());     // startovní bonus jen jednou
        assertEquals("VESMAT 8", PanelHra.vesmat.getText());
        boolean vlevo = true;
        while (okno.isVisible()) {     // udržuje loď v dosahu, dokud nevyprší hodiny letu
            Thread.sleep(5000);
            SwingUtilities.invokeLater(vlevo ? hra::vlevo : hra::vpravo);
            vlevo = !vlevo;
        }
        String cesta = W.getRootSoubor() + W.fs + W.getCestaSoubor();
        assertEquals("1", W.nacti(cesta, "000.txt", 3));
        assertTrue(Double.parseDouble(W.nacti(cesta, "000.txt", 1)) > 0);
        assertTrue(Prostredi.zprava("Zpráva z velína"));
        assertTrue(!Prostredi.zprava("Ztratil jsi kontrolu"));
    }
}
