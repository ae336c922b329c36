/*
 * Shared setup for the GUI tests. It gives a fresh pupil in a temporary directory, the main
 * window's left and right panels, and a Swing timer that every 100 ms closes modal windows that
 * would otherwise block a test. Message boxes are answered automatically: their text is kept in
 * zpravy and input prompts take the next value from vstupy. Other modal dialogs run the next
 * action from akce or are hidden. Tests must queue inputs and actions before the click that opens
 * the window.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Společná příprava testů: žák v dočasném adresáři, panely hlavního okna
 * a zavírání modálních oken, která by test zablokovala.
 */
class Prostredi {

    /** zprávy zavřených JOptionPane */
    static final List<String> zpravy = Collections.synchronizedList(new ArrayList<>());
    /** odpovědi do JOptionPane, které chtějí vstup */
    static final Queue<Object> vstupy = new ConcurrentLinkedQueue<>();
    /** co žák udělá, když se ukáže modální dialog otázky; když nic, dialog se zavře */
    static final Queue<Runnable> akce = new ConcurrentLinkedQueue<>();

    /**
     * Each call makes a new temp directory, points W at its doma/test subfolder and saves the
     * pupil, ship and sector there, then builds the panels on the event thread.
     */
    static void zak() throws Exception {
        File root = Files.createTempDirectory("vesmat").toFile();
        W.setRootSoubor(root.getPath());
        W.setCestaSoubor("doma" + W.fs + "test");
        new File(root, "doma" + W.fs + "test").mkdirs();
        W.ulozZaka();
        W.ulozLod();
        W.ulozSektor();
        SwingUtilities.invokeAndWait(() -> {
            Okno.jmenoLB = new Popisek("");
            new LevyPanelOkna();
            new PravyPanelOkna();
        });
        // Each call starts another timer, and a Swing timer runs zavri on the event thread.
        new Timer(100, e -> zavri()).start();
    }

    private static void zavri() {
        for (Window w : Window.getWindows()) {
            if (!w.isShowing() || !(w instanceof JDialog)) continue;
            Container obsah = ((JDialog) w).getContentPane();
            if (obsah.getComponentCount() > 0 && obsah.getComponent(0) instanceof JOptionPane) {
                JOptionPane p = (JOptionPane) obsah.getComponent(0);
                zpravy.add(String.valueOf(p.getMessage()));
                // An input prompt asked when vstupy is empty gets null from poll.
                if (p.getWantsInput()) p.setInputValue(vstupy.poll());
                // Setting the value ends the blocking show call as if the first button were
                // pressed.
                p.setValue(JOptionPane.YES_OPTION);
            } else if (w instanceof Dialog && ((Dialog) w).isModal()) {
                // One queued action is run per modal dialog on each tick. When none is left the
                // dialog is hidden, which ends its modal wait.
                Runnable a = akce.poll();
                SwingUtilities.invokeLater(a != null ? a : () -> w.setVisible(false));
            }
        }
    }

    static void vyberAdresar() throws Exception {
        vstupy.add("matematika");
        vstupy.add("6.trida");
        SwingUtilities.invokeAndWait(() -> PravyPanelOkna.nastavSaduBT.doClick());
    }

    /** Označí jen danou sadu a vrátí její index. */
    static int oznac(String sada) {
        // Only the first 15 checkboxes are scanned. With several matches the last index wins, and
        // -1 means none matched. The trailing space stops a name from matching a longer name that
        // starts with it.
        int index = -1;
        for (int i = 0; i < 15; i++) {
            boolean ano = PravyPanelOkna.otazkyCH[i].getText().startsWith(sada + " ");
            PravyPanelOkna.otazkyCH[i].setSelected(ano);
            if (ano) index = i;
        }
        return index;
    }

    static boolean zprava(String cast) {
        // Iterating a synchronized list has to hold its lock, because the timer adds messages from
        // the event thread while a test reads from its own thread.
        synchronized (zpravy) {
            return zpravy.stream().anyMatch(z -> z.contains(cast));
        }
    }

    static List<String> popisky(Component c, List<String> texty) {
        if (c instanceof JLabel) texty.add(((JLabel) c).getText());
        if (c instanceof Container) {
            for (Component d : ((Container) c).getComponents()) popisky(d, texty);
        }
        return texty;
    }

    /** Správná odpověď na otázku, kterou dialog právě ukazuje. */
    static String spravnaOdpoved(String sada) {
        // Collects every label text in the dialog and returns the first œ alternative of the
        // decoded answer on the first line whose question, wrapped by PanelA.html, appears among
        // them, or null if no line matches. The -1 limit keeps empty trailing fields in the split.
        try {
            List<String> texty = popisky(Otazka.getDialog(), new ArrayList<>());
            for (String radek : Files.readAllLines(Paths.get("otazky", "matematika", "6.trida", sada))) {
                String[] R = radek.split("◘", -1);
                if (R.length > 3 && texty.contains(PanelA.html(R[1]))) return K.dekoduj(R[3]).split("œ")[0];
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
