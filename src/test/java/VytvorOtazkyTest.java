/*
 * Runs the question editor end to end on a copy of the supplied sets. It creates the set nova,
 * fills in and saves a question, checks the saved header and fields, and answers the preview as a
 * pupil. It then covers changed limits, adding and deleting questions, the 80-question limit and
 * reopening the editor. Editor controls are found by walking every open VytvorOtazky window and
 * are picked by list position and button text. A second test runs PocetOtazek and checks the
 * totals it writes to verze.txt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class VytvorOtazkyTest {

    /**
     * Walks depth-first, so components come in container order, and the tests rely on that order
     * to pick text areas and fields by index.
     */
    private static void najdi(Component c, List<Component> nalezene) {
        if (c instanceof JTextComponent || c instanceof AbstractButton) nalezene.add(c);
        if (c instanceof Container) {
            for (Component d : ((Container) c).getComponents()) najdi(d, nalezene);
        }
    }

    private static List<Component> editor() {
        List<Component> casti = new ArrayList<>();
        for (Window w : Window.getWindows()) if (w instanceof VytvorOtazky) najdi(w, casti);
        return casti;
    }

    /**
     * Clicks every button whose text equals tlacitko, not only the first one.
     */
    private static void klikni(List<Component> casti, String tlacitko) {
        for (Component c : casti) if (c instanceof AbstractButton && tlacitko.equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
    }

    @Test
    public void editorZapiseNovouSaduKterouZakZodpovi() throws Exception {
        Prostredi.zak();
        // Copying the sets into a temp tree keeps writes away from the supplied otazky directory,
        // and the root is then set two levels above 6.trida.
        Path sady = Files.createTempDirectory("otazky").resolve(Paths.get("matematika", "6.trida"));
        Files.createDirectories(sady);
        for (File f : new File("otazky/matematika/6.trida").listFiles()) Files.copy(f.toPath(), sady.resolve(f.getName()));
        W.setRootOtazky(sady.getParent().getParent().toString());
        Prostredi.vyberAdresar();
        Prostredi.oznac("pocitani");
        // Answers the name prompt that the create button opens.
        Prostredi.vstupy.add("nova");
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.vytvorBT.doClick());

        List<Component> casti = editor();
        List<JTextArea> oblasti = new ArrayList<>();
        List<JTextField> pole = new ArrayList<>();     // parametry sady: typ, obtížnost, max. pokusů, desetinné, napoprvé, ...
        for (Component c : casti) if (c instanceof JTextArea) oblasti.add((JTextArea) c);
        for (Component c : casti) if (c instanceof JTextField) pole.add((JTextField) c);
        // The first area becomes field 1 of the saved question line, the third the encoded field
        // 3, and the empty fourth field 4.
        SwingUtilities.invokeAndWait(() -> {
            oblasti.get(0).setText("Kolik je 6 · 7?");
            oblasti.get(1).setText("Výsledek:");
            oblasti.get(2).setText("42");
            oblasti.get(3).setText("");
            klikni(casti, "Ulož");
        });

        List<String> soubor = Files.readAllLines(sady.resolve("nova"));
        assertEquals("§TA§P1§M20§FN§QN§N1", K.dekodujPrvniRadek(soubor.get(0)));
        String[] R = soubor.get(1).split("◘", -1);
        assertEquals("Kolik je 6 · 7?", R[1]);
        assertEquals("42", K.dekoduj(R[3]));
        assertEquals("", R[4]);
        // Saving also shows the question in the pupil dialog, so it can be answered at once.
        assertTrue(Prostredi.popisky(Otazka.getDialog(), new ArrayList<>()).contains(PanelA.html("Kolik je 6 · 7?")));
        int ok = Zak.getOk();
        SwingUtilities.invokeAndWait(() -> {
            PanelA.odpovedT.setText("42");
            PanelA.odpovedT.postActionEvent();
        });
        assertEquals(ok + 1, Zak.getOk());
        // The preview keeps the same question after a wrong answer, so the second wrong try is
        // counted as try 2.
        SwingUtilities.invokeAndWait(() -> {          // v náhledu se opravuje táž otázka
            for (int k = 0; k < 2; k++) {
                PanelA.odpovedT.setText("41");
                PanelA.odpovedT.postActionEvent();
            }
        });
        assertTrue(Prostredi.zprava("Počet pokusů 2 z 20"));
        // Emptying field 2 turns M20 into M0 in the header, and setting field 4 to A turns QN into
        // QA, after which the preview shows the first-try warning. The next block puts both back.
        SwingUtilities.invokeAndWait(() -> {          // max. pokusů "nic" a náhled sady napoprvé
            pole.get(2).setText("");
            pole.get(4).setText("A");
            klikni(casti, "Ulož");
        });
        assertEquals("§TA§P1§M0§FN§QA§N1", K.dekodujPrvniRadek(Files.readAllLines(sady.resolve("nova")).get(0)));
        assertTrue(Prostredi.popisky(Otazka.getDialog(), new ArrayList<>()).contains("<html><font size = 4>Musíš odpovědět<br>napoprvé!"));
        SwingUtilities.invokeAndWait(() -> {
            pole.get(2).setText("20");
            pole.get(4).setText("N");
            klikni(casti, "Ulož");
        });

        // Adds a second question and saves, steps back with <, then deletes the first, so the 8 ·
        // 9 question becomes the file's first and the header stays the same.
        SwingUtilities.invokeAndWait(() -> {
            klikni(casti, "Další otázka");
            oblasti.get(0).setText("Kolik je 8 · 9?");
            klikni(casti, "Ulož");
            klikni(casti, "<");
            klikni(casti, "Odstraň otázku");
        });
        soubor = Files.readAllLines(sady.resolve("nova"));
        assertEquals("§TA§P1§M20§FN§QN§N1", K.dekodujPrvniRadek(soubor.get(0)));
        assertEquals("Kolik je 8 · 9?", soubor.get(1).split("◘")[1]);
        SwingUtilities.invokeAndWait(() -> {          // 80 otázek: "Další otázka" nepřepíše poslední
            // 79 presses move from question 1 to question 80. The later press after << must show
            // the limit message and leave Osmdesátá at index 80 of nova.
            for (int k = 1; k < 80; k++) klikni(casti, "Další otázka");
            oblasti.get(0).setText("Osmdesátá");
            klikni(casti, "Ulož");
            klikni(casti, "<<");
            klikni(casti, "Další otázka");
        });
        assertTrue(Prostredi.zprava("Max. 80 otázek!"));
        assertEquals("Osmdesátá", Files.readAllLines(sady.resolve("nova")).get(80).split("◘")[1]);

        Window okno = SwingUtilities.getWindowAncestor(casti.get(0));
        // Closing the editor with a window event, after which the normal choice button must again
        // open a modal, focusable dialog that the pupil can answer.
        SwingUtilities.invokeAndWait(() -> okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING)));
        boolean[] zakuv = new boolean[1];
        Prostredi.akce.add(() -> {
            zakuv[0] = Otazka.getDialog().isModal() && Otazka.getDialog().getFocusableWindowState();
            PanelA.odpovedT.setText(Prostredi.spravnaOdpoved("pocitani"));
            PanelA.odpovedT.postActionEvent();
        });
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.vyberBT.doClick());
        assertTrue(zakuv[0]);
        assertEquals(ok + 2, Zak.getOk());

        Prostredi.vstupy.add("druha");
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.vytvorBT.doClick());
        // editor() counts controls across every VytvorOtazky window, so the count must not grow
        // when a second set is opened.
        assertEquals(casti.size(), editor().size());
    }

    @Test
    public void pocetOtazekSecteOtazkyPrilozenychSad() throws Exception {
        // zjistiPocet writes verze.txt and verze.html in the working directory, and both are
        // deleted before the asserts so that a failure leaves nothing behind.
        PocetOtazek.zjistiPocet();
        List<String> verze = Files.readAllLines(Paths.get("verze.txt"));
        Files.delete(Paths.get("verze.txt"));
        Files.delete(Paths.get("verze.html"));
        assertTrue(verze.contains("6.trida   (12)"));
        assertTrue(verze.contains("CELKEM: 12"));
    }
}
