/*
 * Checks the planet viewer. Planety.zobraz picks the entry for the distance flown from Lod and
 * shows its name, a scrolling description, an image and a Wikipedia link. Web.nacti reports an
 * address it cannot open in a message box that Prostredi records.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class PlanetyTest {

    @BeforeClass
    public static void priprava() throws Exception {
        Prostredi.zak();
    }

    @Test
    public void mistoProUletenouVzdalenostSeCteZeSvehoSouboru() throws Exception {
        Planety plan = new Planety();
        Lod.setVzdalenost(230);
        SwingUtilities.invokeAndWait(() -> plan.zobraz(0));
        assertEquals(12, plan.maxPlanet);
        assertEquals("Mars", plan.nazevLB.getText());
        assertNotNull(SwingUtilities.getAncestorOfClass(JScrollPane.class, plan.textLB));   // dlouhý popis se posouvá
        assertTrue(plan.odkaz.startsWith("https://cs.wikipedia.org/wiki/Mars"));
        // At distance 1499, entries 1 to 23 must all resolve to real text and to an image file
        // that exists under planety/obr, and the last one shown is Saturn.
        Lod.setVzdalenost(1499);
        for (int i = 1; i <= 23; i++) {
            int cislo = i;
            SwingUtilities.invokeAndWait(() -> plan.zobraz(cislo));
            assertNotEquals("nenalezl", plan.text.substring(6));
            assertTrue(new File("planety" + W.fs + "obr" + W.fs + plan.obrazek).isFile());
        }
        assertEquals("Saturn", plan.nazev);
        plan.setVisible(false);
    }

    @Test
    public void odkazNaChybnouAdresuOhlasiTutoAdresu() throws Exception {
        SwingUtilities.invokeAndWait(() -> Web.nacti("http://spatna adresa"));
        assertTrue(Prostredi.zprava("http://spatna adresa"));
    }
}
