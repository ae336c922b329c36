/*
 * Checks the flight rules one at a time: which rays count at the current detector level, catching
 * a ray beside the ship in one move step, and what Sektor.poLetu does after a flight to research
 * and to the emergency counter. The tests share static game state (the Lod detector, the Sektor
 * research index, clicks and AI level), so they set the values they rely on, and the last test
 * puts clicks, AI and research index back. Private Hra members are reached through reflection and
 * run on the event thread with invokeAndWait.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class LetPravidlaTest {

    /**
     * Runs once for the class and gives a temporary pupil and the main window panels that the
     * Swing calls below expect.
     */
    @BeforeClass
    public static void priprava() throws Exception {
        Prostredi.zak();
    }

    @Test
    public void detektorUrcujeKterePaprskyMajiHodnotuAJsouVidet() {
        // With 400 rays, every one of the eight frequencies is almost sure to appear, and the
        // later set comparison needs all values from 10 to 500 at least once.
        Paprsek[] paprsky = new Paprsek[400];
        Lod.setDetektor(1);
        for (int i = 0; i < paprsky.length; i++) {
            paprsky[i] = new Paprsek();
            int hodnota = paprsky[i].getHodnota();
            // At detector 1 only frequency 1 counts, so a ray is worth 10 or nothing, and a
            // worthless ray gets the transparent colour with alpha 0.
            assertTrue(hodnota == 0 || hodnota == 10);
            assertEquals(hodnota == 0 ? 0 : 255, paprsky[i].getBarva().getAlpha());
        }
        Map<Integer, Color> barvy = new HashMap<>();
        barvy.put(10, Color.red);
        barvy.put(20, new Color(255, 165, 0));
        barvy.put(40, Color.yellow);
        barvy.put(80, new Color(0, 255, 0));
        barvy.put(120, new Color(100, 200, 255));
        barvy.put(200, Color.blue);
        barvy.put(300, new Color(128, 0, 128));
        barvy.put(500, Color.white);
        // Raising the detector to 8 on the same rays makes every frequency visible, so each value
        // must map to its colour and the values seen must be exactly the eight keys.
        Lod.setDetektor(8);
        Set<Integer> hodnoty = new HashSet<>();
        for (Paprsek p : paprsky) {
            assertEquals(barvy.get(p.getHodnota()), p.getBarva());
            hodnoty.add(p.getHodnota());
        }
        assertEquals(barvy.keySet(), hodnoty);
        // Puts the detector back to 1 so later tests start from the lowest level.
        Lod.setDetektor(1);
    }

    @Test
    public void paprsekULodiSeZachytiAPrictePlnouHodnotu() throws Exception {
        Hra hra = Otazka.getHraOkno().getHra();        // loď stojí na x = 400, y = 500 a letí o 2 doprava
        Field pole = Hra.class.getDeclaredField("paprsek");
        Field skore = Hra.class.getDeclaredField("skore");
        Method move = Hra.class.getDeclaredMethod("move");
        pole.setAccessible(true);
        skore.setAccessible(true);
        move.setAccessible(true);
        Paprsek p;
        // Keeps drawing rays until one has a value and lies less than 20 away from x 412, because
        // a worthless ray would add nothing to the score.
        do {
            p = new Paprsek();
        } while (p.getHodnota() == 0 || Math.abs(p.getX() - 412) >= 20);
        // The ray is placed at y 490, 10 above the ship's y, and goes into slot 0 of the static
        // ray array, which is read with pole.get(null).
        p.setY(490);
        ((Paprsek[]) pole.get(null))[0] = p;
        int pred = skore.getInt(null);
        // invokeAndWait runs move on the event thread and waits, so the skore read afterwards
        // already includes the catch, and a reflection failure is rethrown unchecked from the
        // lambda.
        SwingUtilities.invokeAndWait(() -> {
            try {
                move.invoke(hra);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(pred + p.getHodnota(), skore.getInt(null));   // úspěšnost 100 %, bez multiplikátoru
        // A caught ray is moved to y -3000, which is above every start height the Paprsek
        // constructor can give (0 to -2999).
        assertEquals(-3000, p.getY());
    }

    @Test
    public void poLetuDokoncenyVyzkumZvysiDetektorHavarieJenUbiraKola() throws Exception {
        // Detector 1, research index 7 and 19 of 20 parts done, so the one part poLetu adds
        // finishes it: the detector rises to 2 and the research index goes back to 0.
        Lod.setDetektor(1);
        Polozka.nastavUrovne();
        Sektor.setVyzkumIndex(7);
        Sektor.setVyzkum(19);                      // detektor 2 potřebuje 20 částí, UI zpracuje 1 za den
        SwingUtilities.invokeAndWait(Sektor::poLetu);
        assertEquals(2, Lod.getDetektor());
        assertEquals(0, Sektor.getVyzkumIndex());
        assertEquals(2, Sektor.getKlik());
        assertTrue(Prostredi.zprava("Detektor"));
        // An emergency counter of 2 only drops to 1 after the next flight, and the message shows
        // the remaining count.
        Sektor.setChybaSektor(2);
        SwingUtilities.invokeAndWait(Sektor::poLetu);
        assertEquals(1, Sektor.getChybaSektor());
        assertEquals(3, Sektor.getKlik());
        assertTrue(Prostredi.zprava("HAVARIJNÍ REŽIM potrvá: 1"));
    }

    @Test
    public void vyzkumSedmeUrovneUmeleInteligenceNeniOkamzity() throws Exception {
        // Clears the emergency state so that a count left by another test cannot change the
        // outcome.
        Sektor.setChybaSektor(0);
        Sektor.setUi(7);
        Polozka.nastavUrovne();
        Sektor.setVyzkumIndex(4);
        Sektor.setVyzkum(0);                       // 10 000 částí, UI 7 zpracuje 50 za den
        // After one flight only 50 of the 10 000 parts are done, so the research index stays at 4.
        SwingUtilities.invokeAndWait(Sektor::poLetu);
        assertEquals(4, Sektor.getVyzkumIndex());
        assertEquals(1, Sektor.getVyzUi());
        Sektor.setKlik(0);                          // stav pro ostatní testy třídy
        Sektor.setUi(1);
        Sektor.setVyzkumIndex(0);
    }
}
