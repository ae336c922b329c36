/*
 * Drives the question dialog the way a pupil would. A set is chosen by ticking only its checkbox,
 * loaded with Otazka.nactiSadu and nactiOtazku, and answered through Otazka.zjisti, which gets the
 * correct answer encoded by K.zakoduj. Modal dialogs are handled by the Prostredi timer, which
 * runs queued actions from Prostredi.akce or closes the dialog, and the text of every message box
 * is recorded so tests can check it. Zak counters are read before a step and compared after it, so
 * no test depends on absolute totals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class OtazkyTest {

    /**
     * Prepares the pupil and the question directory once, and vyberAdresar answers the two
     * directory prompts with matematika and 6.trida.
     */
    @BeforeClass
    public static void priprava() throws Exception {
        Prostredi.zak();
        Prostredi.vyberAdresar();
    }

    /**
     * Returns the ticked set's index, or -1 when no checkbox starts with the name, and loads both
     * the set and its first question in one event-thread task.
     */
    private static int nactiSadu(String sada) throws Exception {
        int i = Prostredi.oznac(sada);
        SwingUtilities.invokeAndWait(() -> {
            Otazka.nactiSadu();
            Otazka.nactiOtazku();
        });
        return i;
    }

    /**
     * zjisti receives the correct answer in encoded form, so it is encoded here first.
     */
    private static void odpovez(String odpoved, String spravna) throws Exception {
        String kod = K.zakoduj(spravna);
        SwingUtilities.invokeAndWait(() -> Otazka.zjisti(odpoved, kod));
    }

    @Test
    public void spravnaOdpovedVDialoguSeZapocitaAUlozi() throws Exception {
        int i = Prostredi.oznac("pocitani");
        int ok = Zak.getOk(), postup = Zak.getPostup(), hotovo = Zak.getVypocitanych(i);
        // Queued before the click: when the modal question dialog shows, the timer runs this
        // action, which types the correct answer and presses Enter. A correct answer adds 1 to ok
        // and 2 to progress.
        Prostredi.akce.add(() -> {
            PanelA.odpovedT.setText(Prostredi.spravnaOdpoved("pocitani"));
            PanelA.odpovedT.postActionEvent();
        });
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.vyberBT.doClick());
        assertEquals(ok + 1, Zak.getOk());
        assertEquals(postup + 2, Zak.getPostup());
        // The checkbox label ends with a done-of-5 counter, for example (3/5) after the third
        // solved question.
        assertTrue(PravyPanelOkna.otazkyCH[i].getText().endsWith("(" + (hotovo + 1) + "/5)"));
        assertEquals(ok + 1 + "", W.nacti(W.getRootSoubor() + W.fs + W.getCestaSoubor(), "001.txt", 3));
    }

    @Test
    public void kazdyTypSadyUkazeSvouOtazkuVeSvemPanelu() throws Exception {
        String[] sady = {"pocitani", "desetinna_cisla", "vyber_odpovedi"};
        Class<?>[] panely = {PanelA.class, PanelB.class, PanelC.class};
        for (int i = 0; i < 3; i++) {
            nactiSadu(sady[i]);
            assertEquals(panely[i], Otazka.getDialog().panel.getComponent(0).getClass());
            assertNotNull(Prostredi.spravnaOdpoved(sady[i]));
        }
    }

    @Test
    public void desetinneCisloSCarkouITeckouPrazdneNeniCislo() throws Exception {
        nactiSadu("desetinna_cisla");
        int ok = Zak.getOk(), ch = Zak.getCh();
        // Both decimal separators are accepted and trailing zeros are ignored: 0.75 matches 0,75
        // and 9,90 matches 9,9.
        odpovez("0.75", "0,75");
        odpovez("9,90", "9,9");
        assertEquals(ok + 2, Zak.getOk());
        // An empty answer only shows the number warning and does not count as a wrong try.
        odpovez("", "0,75");
        assertTrue(Prostredi.zprava("Musíš zadat číslo!"));
        assertEquals(ch, Zak.getCh());
    }

    @Test
    public void kazdaZMoznostiOddelenychOeJeSpravne() throws Exception {
        nactiSadu("pocitani");
        int ok = Zak.getOk(), ch = Zak.getCh();
        // Either alternative separated by œ is accepted and spaces around the answer are trimmed,
        // but in this set 0.5 does not match 0,5 and counts as wrong.
        odpovez("1/2", "1/2œ0,5");
        odpovez(" 0,5 ", "1/2œ0,5");
        assertEquals(ok + 2, Zak.getOk());
        odpovez("0.5", "1/2œ0,5");
        assertEquals(ch + 1, Zak.getCh());
        assertTrue(Prostredi.zprava("Oprav se"));
    }

    @Test
    public void poPoslednimPokusuSeUkazeSpravnaOdpovedABezBodu() throws Exception {
        int i = nactiSadu("pocitani");
        int ok = Zak.getOk(), ch = Zak.getCh(), hotovo = Zak.getVypocitanych(i);
        // The queued retries answer each dialog that reopens after a wrong answer with 9 again
        // until the try limit is reached. The question then counts as done without adding to ok.
        for (int k = 0; k < 3; k++) Prostredi.akce.add(() -> Otazka.zjisti("9", K.zakoduj("8")));
        odpovez("9", "8");
        assertTrue(Prostredi.zprava("Počet pokusů 3 z 3"));
        assertTrue(Prostredi.zprava("Správná odpověď: 8"));
        assertEquals(ch + 3, Zak.getCh());
        assertEquals(ok, Zak.getOk());
        assertEquals(hotovo + 1, Zak.getVypocitanych(i));
    }

    @Test
    public void sadaNapoprveNedaBodyZaOpravenouOdpoved() throws Exception {
        nactiSadu("vyber_odpovedi");
        int ok = Zak.getOk(), ch = Zak.getCh();
        // In a set that must be answered on the first try, correcting 12 to 21 earns no point, and
        // only the one wrong try is counted.
        Prostredi.akce.add(() -> Otazka.zjisti("21", K.zakoduj("21")));
        odpovez("12", "21");
        assertTrue(Prostredi.zprava("měla být zodpovězena hned napoprvé"));
        assertEquals(ch + 1, Zak.getCh());
        assertEquals(ok, Zak.getOk());
    }

    @Test
    public void zrusenyVyberAdresareNechaDosavadniOtazky() throws Exception {
        String cesta = W.getCestaOtazky();
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.nastavSaduBT.doClick());       // zrušený adresář
        Prostredi.vstupy.add("matematika");
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.nastavSaduBT.doClick());       // zrušený podadresář
        W.setRootOtazky(Files.createTempDirectory("prazdne").toString());
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.nastavSaduBT.doClick());       // není z čeho vybrat
        W.setRootOtazky("otazky");
        assertEquals(cesta, W.getCestaOtazky());
        nactiSadu("pocitani");
        assertNotNull(Prostredi.spravnaOdpoved("pocitani"));
    }
}
