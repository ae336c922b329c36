/*
 * Checks that a building under construction is paid for only once. With plenty of EP and energy,
 * the build button is clicked twice, and only one deduction may happen: 120 000 to 70 000 EP and
 * 1200 to 700 energy.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class VyzkumneCentrumTest {

    /**
     * Searches depth-first and returns the first button whose text contains the given part, or
     * null.
     */
    private static AbstractButton najdi(Component c, String text) {
        if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains(text)) return (AbstractButton) c;
        if (c instanceof Container) {
            for (Component d : ((Container) c).getComponents()) {
                AbstractButton b = najdi(d, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void rozestaveneZarizeniSePodruheNeplati() throws Exception {
        Prostredi.zak();
        Sektor.start = true;
        Sektor.setKlik(5);
        Sektor.setEp(120000);
        Sektor.setEnergie(1200);
        SwingUtilities.invokeAndWait(() -> LevyPanelOkna.getSektor().zobraz());
        AbstractButton[] postav = new AbstractButton[1];
        // The button text is HTML with a line break, so contains matches that fragment inside it.
        for (Window w : Window.getWindows()) if (w instanceof SektorOkno) postav[0] = najdi(w, "Postav<br>(za 5 dnů)");   // WC
        SwingUtilities.invokeAndWait(() -> {
            postav[0].doClick();
            postav[0].doClick();
        });
        assertEquals(70000, Sektor.getEp());
        assertEquals(700, Sektor.getEnergie());
        assertEquals(0, Sektor.getStav(1));
    }
}
