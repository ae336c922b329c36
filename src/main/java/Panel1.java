/*
 * Builds a column of seven equal rows: the given Nahore on top and six Polozka rows numbered 1–6.
 */
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class Panel1 extends JPanel{
    private static Polozka[] polozka = new Polozka[7];
    public Panel1(Nahore nahore){
        setLayout(new GridLayout(7,1,0,0));
        add(nahore);
        // Polozka data is loaded before any item is created. Index 0 of the static array stays
        // unused.
        Polozka.nactiPole();
        for (int i=1;i<7;i++){
            polozka[i]=new Polozka(i);
            polozka[i].zobraz();
            add(polozka[i]);
        }
    }
    public void zobraz(){
        setVisible(true);
        setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),3));
        setBackground(Zak.getPozadi());
    }
    /**
     * Refreshes the static items, so a Panel1 must have been built first.
     */
    public static void upravPolozka() {
        for(int i=1;i<7;i++){polozka[i].zobraz();}
    }
}
