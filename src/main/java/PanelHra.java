/*
 * Builds an undecorated, always-on-top side dialog for the flight that shows the score, time,
 * distance, speed and the state of the ship's equipment. Its value labels are public static, so
 * other code can update them directly. The mouse-control handler is created here and exposed
 * through getOvladaniMysi.
 */
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Boční panel letu: skóre, čas, vzdálenost a stav vybavení kosmické lodi.
 */
@SuppressWarnings("serial")
public class PanelHra extends JDialog {

    public static final Popisek vesmat = new Popisek("ENTER nebo KLIK", 9, 5, 1);
    public static final Popisek skore_LB = new Popisek("0", 1, 5, 3);
    public static final Popisek cas_LB = new Popisek("", 1, 5, 3);
    public static final Popisek vzdalenost_LB = new Popisek("", 1, 5, 3);
    public static final Popisek rychlost_LB = new Popisek("", 1, 5, 3);
    public static final Popisek letu_LB = new Popisek("", 1, 5, 3);
    public static final Popisek pozice_LB = new Popisek("", 1, 5, 3);
    public static final Popisek laser_LB = new Popisek("", 1, 5, 3);
    public static final Popisek multi_LB = new Popisek("", 1, 5, 3);
    public static final Popisek prodl_LB = new Popisek("", 1, 5, 3);
    public static final Popisek detektorLB = new Popisek("", 1, 5, 3);
    public static final Popisek detektor_LB = new Popisek("", 1, 5, 3);
    private final JPanel panel = new JPanel();
    private final Tlac ovladaniBT = new Tlac("Ovládání myší");
    private final OvladaniMysi ovladaniMysi = new OvladaniMysi();

    public PanelHra() {
        setUndecorated(true);
        setAlwaysOnTop(true);
        setFocusableWindowState(false); // klávesnice zůstává hře
        // Twenty-three rows fit exactly what is added below: vesmat, ten caption and value pairs,
        // detektor_LB and the mouse-control button.
        panel.setLayout(new GridLayout(23, 1));
        panel.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        add(panel);
        panel.add(vesmat);
        String[] popisky = {"Skóre", "Čas", "Vzdálenost", "Rychlost", "Počet letů", "Pozice",
            "Laser (SPACE)", "Multiplikátor (M)", "Prodloužený let (L)", "Detektor"};
        Popisek[] hodnoty = {skore_LB, cas_LB, vzdalenost_LB, rychlost_LB, letu_LB, pozice_LB,
            laser_LB, multi_LB, prodl_LB, detektorLB};
        // Each caption is followed by its value label, so popisky and hodnoty must stay the same
        // length and in the same order.
        for (int i = 0; i < popisky.length; i++) {
            panel.add(new Popisek(popisky[i], 2, 5, 3));
            panel.add(hodnoty[i]);
        }
        panel.add(detektor_LB);
        panel.add(ovladaniBT);

        vesmat.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicking the top label calls the same ent method as the label's prompt text
                // suggests Enter does, reached through the game window held by Otazka.
                Otazka.getHraOkno().getHra().ent();
            }
        });
        // The button only switches mouse control on, through the single OvladaniMysi instance.
        ovladaniBT.addActionListener(e -> ovladaniMysi.zapni());
    }

    public OvladaniMysi getOvladaniMysi() {
        return ovladaniMysi;
    }
}
