/*
 * A modal, undecorated, always-on-top dialog for editing one of five colours held by Zak.
 * zobrazBarvu(vyb) picks the colour by number 1–5, reads it from Zak and loads its red, green and
 * blue parts into the three scroll bars. Each bar change relabels its caption and rebuilds the
 * candidate colour through novaBarva. The save button closes the dialog through Zak, writes the
 * candidate into the slot chosen by vyber and calls Zak.vybarvi, while the other button only
 * closes. vyber is the state tying these steps together, so zobrazBarvu must run before either
 * button is used.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class VyberBarvu extends JDialog {

    final JScrollBar posuvnik = new JScrollBar(JScrollBar.HORIZONTAL);
    final JScrollBar posuvnik2 = new JScrollBar(JScrollBar.HORIZONTAL);
    final JScrollBar posuvnik3 = new JScrollBar(JScrollBar.HORIZONTAL);
    final JPanel panel = new JPanel();
    final Popisek redP = new Popisek("červená", 1, 5, 1);
    final Popisek greenP = new Popisek("zelená", 1, 5, 2);
    final Popisek blueP = new Popisek("modrá", 1, 5, 3);
    final Popisek puvodniP = new Popisek("Původní barva :", 1, 5, 3);
    final Popisek novaP = new Popisek("Nová barva :", 1, 5, 3);

    final Tlac staraBT = new Tlac("Ponech tuto barvu");
    final Tlac novaBT = new Tlac("Ulož tuto barvu");

    /**
     * Candidate colour built from the three bars by novaBarva; this is the value the save button
     * stores.
     */
    private Color novaBrv;
    /**
     * Colour read from Zak when zobrazBarvu runs; it paints the keep button and the
     * original-colour caption.
     */
    private Color staraBrv;
    /**
     * Which colour is edited: 1–3 map to Zak's barva1–3, 4 to the background, 5 to the frame; it
     * is 0 until zobrazBarvu is called.
     */
    private int vyber;

//===================================================================================================================    
    public VyberBarvu() {
        setVisible(false);
        setUndecorated(true);
        setTitle("Otázka");
        setSize(480, 360);
        setAlwaysOnTop(true);
        setModal(true);

        //vycentrovat
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The size is set before this, so centring uses 480×360; on a 1920×1080 screen the dialog
        // lands at (720, 360).
        int w = this.getSize().width;
        int h = this.getSize().height;
        int x = (dim.width - w) / 2;
        int y = (dim.height - h) / 2;
        this.setLocation(x, y);

        panel.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        add(panel);
        // Five rows of two cells: a caption and a bar for each of red, green and blue, then the
        // original and new colour rows with their buttons.
        panel.setLayout(new GridLayout(5, 2, 20, 20));
        panel.add(redP);
        redP.setForeground(Color.RED);
        panel.add(posuvnik);
        panel.add(greenP);
        greenP.setForeground(Color.GREEN);
        panel.add(posuvnik2);
        panel.add(blueP);
        blueP.setForeground(Color.BLUE);
        panel.add(posuvnik3);
        panel.add(puvodniP);
        panel.add(staraBT);
        panel.add(novaP);
        panel.add(novaBT);

        // A JScrollBar value can reach only its maximum minus its visible amount, which defaults
        // to 10, so 265 caps each bar at 255, the top of a Color channel.
        posuvnik.setMaximum(265);
        posuvnik.setMinimum(0);
        posuvnik2.setMaximum(265);
        posuvnik2.setMinimum(0);
        posuvnik3.setMaximum(265);
        posuvnik3.setMinimum(0);

        // Runs before any listener is added and while vyber is still 0, so it only sets novaBrv to
        // black from the three zero values and changes no panel colour.
        novaBarva();

        posuvnik.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                redP.setText("Červená  " + posuvnik.getValue());
                // Each bar move rebuilds the whole colour from all three bars, so the preview
                // always matches the current positions.
                novaBarva();
            }
        });

        posuvnik2.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                greenP.setText("Zelená  " + posuvnik2.getValue());
                novaBarva();
            }
        });
        posuvnik3.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                blueP.setText("Modrá  " + posuvnik3.getValue());
                novaBarva();
            }
        });

        novaBT.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog is closed before the colour is stored; a vyber outside 1–5 stores
                // nothing but vybarvi is still called.
                Zak.zavriBarvu();
                if (vyber == 1) {
                    Zak.setBarva1(novaBrv);
                }
                if (vyber == 2) {
                    Zak.setBarva2(novaBrv);
                }
                if (vyber == 3) {
                    Zak.setBarva3(novaBrv);
                }
                if (vyber == 4) {
                    Zak.setPozadi(novaBrv);
                }
                if (vyber == 5) {
                    Zak.setRamecek(novaBrv);
                }
                Zak.vybarvi();
            }
        });

        staraBT.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Zak.zavriBarvu();
            }
        });
    }

//===================================================================================================================    
    public void zobrazBarvu(int vyb) {
        // On the first call vyb must be 1–5, otherwise staraBrv is still null when its red part is
        // read; later calls with another number reuse the previous staraBrv.
        vyber = vyb;
        if (vyber == 1) {
            staraBrv = Zak.getBarva1();
        }
        if (vyber == 2) {
            staraBrv = Zak.getBarva2();
        }
        if (vyber == 3) {
            staraBrv = Zak.getBarva3();
        }
        if (vyber == 4) {
            staraBrv = Zak.getPozadi();
        }
        if (vyber == 5) {
            staraBrv = Zak.getRamecek();
        }
        // setValue fires the adjustment listeners when the value changes, which relabel the
        // captions and rebuild novaBrv, so the new colour starts equal to the old one.
        posuvnik.setValue(staraBrv.getRed());
        posuvnik2.setValue(staraBrv.getGreen());
        posuvnik3.setValue(staraBrv.getBlue());

        staraBT.setBackground(staraBrv);
        staraBT.setForeground(Color.BLACK);
        novaBT.setForeground(Color.BLACK);

        puvodniP.setForeground(staraBrv);
    }

//===================================================================================================================    
    private void novaBarva() {
        // The bars stay within 0–255 because of their range, so the Color constructor accepts
        // these values.
        int r = posuvnik.getValue();
        int g = posuvnik2.getValue();
        int b = posuvnik3.getValue();
        novaBrv = new Color(r, g, b);
        novaP.setForeground(novaBrv);
        novaBT.setBackground(novaBrv);
        // The dialog's own panel uses the background and frame colours, so for these two choices
        // it previews the candidate live.
        if (vyber == 4) {
            panel.setBackground(novaBrv);
        }
        if (vyber == 5) {
            panel.setBorder(BorderFactory.createLineBorder(novaBrv, 8));
        }
    }
}
