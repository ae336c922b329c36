/*
 * Builds a modal, undecorated, always-on-top 600×600 dialog centred on the screen, where the name
 * and birth-date text for Zak can be edited and five colours chosen. Each colour button first
 * copies both text fields into Zak and then calls Zak.nastavBarvu with a value from 1 to 5. Hotovo
 * copies the fields, calls Zak.zavriNastav, saves with W.ulozZaka, runs Zak.vybarvi and refreshes
 * the name and level label in Okno and the date label in LevyPanelOkna. The static vybarvi
 * recolours every component from Zak's current colours and reloads both text fields from Zak.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Nastaveni extends JDialog {
   

    /**
     * All components are static, so they are built once when the class loads, and the text fields
     * start with the Zak values from that moment.
     */
    static private final JPanel panel = new JPanel();
    static private final Popisek jmenoLB = new Popisek("Zadej jméno :",1,5,1);
    static private final Texty jmenoT = new Texty(Zak.getJmeno(),25);
    static private final Popisek narozenLB = new Popisek("Zadej datum narození:",1,5,1);
    /**
     * Holds only spaces, so it shows no visible text and only takes up width in the panel's
     * default flow layout, ahead of hotovoBT.
     */
    static private final  Popisek kratkeLB =  new Popisek("                                                                                                                         ",2);
    static private final Texty narozenT = new Texty(Zak.getNarozen(),25);
    static private final Tlac barva1BT = new Tlac("<HTML>Barva<i> Písma 1");
    static private final Tlac barva2BT = new Tlac("<HTML>Barva<i> Písma 2");
    static private final Tlac barva3BT = new Tlac("<HTML>Barva<i> Tlačítek");
    static private final Tlac pozadiBT = new Tlac("<HTML>Barva<i> Pozadí");
    static private final Tlac ramecekBT = new Tlac("<HTML>Barva<i> Rámečku");
    static private final Tlac hotovoBT = new Tlac("Hotovo");
    
    
 
//*****************************************************************************************************
public Nastaveni(){
    this.setUndecorated(true);
    this.setTitle("Otázka"); setSize(600,600); 
    // Because the dialog is modal, setVisible(true) blocks the caller until the dialog is hidden.
    this.setAlwaysOnTop(true);this.setModal(true);Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    int w = this.getSize().width;
    int h = this.getSize().height;
    // The size is set before this point so getSize returns 600×600 and the dialog can be centred.
    // Example: on a 1920×1080 screen, x = (1920-600)/2 = 660 and y = (1080-600)/2 = 240.
    int x = (dim.width-w)/2;
    int y = (dim.height-h)/2;
    this.setLocation(x, y);
    
    // The flow layout places components in the order they are added, so this order is the order on
    // screen.
    panel.add(jmenoLB);
    panel.add(jmenoT);
    panel.add(narozenLB);
    panel.add(narozenT);
    panel.add(barva1BT);
    panel.add(barva2BT); 
    panel.add(barva3BT);
    panel.add(pozadiBT);
    panel.add(ramecekBT);
    panel.add(kratkeLB);kratkeLB.setForeground(Color.black);
    panel.add(hotovoBT);
    panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),8));
    panel.setBackground(Zak.getPozadi());
    this.add(panel);
    
    hotovoBT.addActionListener(new ActionListener() {                           //ULOZ
        @Override
            public void actionPerformed(ActionEvent e) {
                // The typed text is copied into Zak before saving so that W.ulozZaka receives it.
                Zak.setJmeno(jmenoT.getText());
                Zak.setNarozen(narozenT.getText());
                Zak.zavriNastav();
                // An IOException goes to W.chyba, and the recolouring and label updates below
                // still run.
                try {W.ulozZaka();}catch (IOException ex){W.chyba(ex);}
                Zak.vybarvi();
                // Lod.getUroven is computed again here, which also runs Lod.getPlanety.
                Okno.jmenoLB.setText(Zak.getJmeno() + "  (úroveň: " + Lod.getUroven() + ")");
                LevyPanelOkna.narozenLB.setText(Zak.getNarozen());
            }        
                });
    
     barva1BT.addActionListener(new ActionListener() {              //Barva 1
        @Override             
            public void actionPerformed(ActionEvent e) {
                 // Puts the typed text into Zak before nastavBarvu runs. If vybarvi is then
                 // called, it refills the fields from Zak, and without this copy any unsaved
                 // typing would be lost.
                 Zak.setJmeno(jmenoT.getText());
                 Zak.setNarozen(narozenT.getText());
                Zak.nastavBarvu(1);
            }        
                });    
     barva2BT.addActionListener(new ActionListener() {              //Barva 2
        @Override             
            public void actionPerformed(ActionEvent e) {
                 Zak.setJmeno(jmenoT.getText());
                 Zak.setNarozen(narozenT.getText());
                Zak.nastavBarvu(2);
            }        
                });
       barva3BT.addActionListener(new ActionListener() {              //Barva 3
        @Override             
            public void actionPerformed(ActionEvent e) {
                 Zak.setJmeno(jmenoT.getText());
                 Zak.setNarozen(narozenT.getText());
                Zak.nastavBarvu(3);
            }        
                }); 
       pozadiBT.addActionListener(new ActionListener() {              //Barva 4
        @Override             
            public void actionPerformed(ActionEvent e) {
                 Zak.setJmeno(jmenoT.getText());
                 Zak.setNarozen(narozenT.getText());
                Zak.nastavBarvu(4);
            }        
                });
       ramecekBT.addActionListener(new ActionListener() {               //Barva 5
        @Override             
            public void actionPerformed(ActionEvent e) {
                 Zak.setJmeno(jmenoT.getText());
                 Zak.setNarozen(narozenT.getText());
                Zak.nastavBarvu(5);
            }        
                });  
}

//*****************************************************************************************************
public static void vybarvi(){
        // Works only on the shared static components, so it needs no dialog instance. The labels
        // take Barva2, the text fields take Barva1 on the background colour, and the buttons
        // recolour themselves. kratkeLB is not touched and stays black.
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),8));
        panel.setBackground(Zak.getPozadi());
        jmenoLB.setForeground(Zak.getBarva2());
        narozenLB.setForeground(Zak.getBarva2());
        jmenoT.setForeground(Zak.getBarva1());
        jmenoT.setBackground(Zak.getPozadi());
        jmenoT.setText(Zak.getJmeno());
        narozenT.setForeground(Zak.getBarva1());
        narozenT.setBackground(Zak.getPozadi());
        narozenT.setText(Zak.getNarozen());
        barva1BT.vybarvi();
        barva2BT.vybarvi();
        barva3BT.vybarvi();
        pozadiBT.vybarvi();
        ramecekBT.vybarvi();
        hotovoBT.vybarvi();
        
        


}





}
