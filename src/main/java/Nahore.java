/*
 * Builds a single-row panel with three parts: a combo box of Polozka names, a button that starts
 * research, and a close label. Hovering over the combo box or changing its selection sends the
 * selected index to Panel2.info, hovering over the button sends 0, and leaving either one sends
 * 100. When the selected item's Polozka level is below 8, the button stores the index through
 * Sektor.setVyzkumIndex, saves it with W.ulozSektor and refreshes its own text with napis. The
 * widgets are static fields, so they are created once when the class loads and shared by every
 * instance.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

//*****************************************************************************************
 public class Nahore extends JPanel {


    /**
     * Read once when the class loads. Combo box index i matches nazev[i] and is the same index
     * passed to Polozka, Sektor and Panel2.info.
     */
    static private final String[] nazev = Polozka.getPoleNazev();           //Polozky vyzkumu
    static private final JComboBox vyber = new JComboBox(nazev); 
    
    static private final Popisek zavriLB = new Popisek("Zavři",2,5,3);
    static private final Tlac zkoumejTl = new Tlac("Provést výzkum");

//**********************************************************************************
public Nahore(){
    // One row with three equal cells, filled in the order the widgets are added.
    this.setLayout(new GridLayout(1,3,0,0));
    this.add(vyber);
    this.add(zkoumejTl);
    this.add(zavriLB);   
    vyber.setFont(Zak.getFont2());
    zavriLB.setForeground(Zak.getCerv());
    zobraz();
    // napis sets the button from the index Sektor already holds, so research that is under way
    // shows as soon as the panel is built.
    napis();
    
//* * * * * * * * * * * * * * * * * * MOUSE
    zavriLB.addMouseListener(new MouseAdapter() {
         @Override public void mouseClicked(MouseEvent e) {
                // Only hides the window returned by LevyPanelOkna.getVyzkum; nothing is saved
                // here.
                LevyPanelOkna.getVyzkum().setVisible(false);
                
                
            } });

    vyber.addMouseListener(new MouseListener() {
        @Override
        public void mouseClicked(MouseEvent e) {
            }
        @Override
        public void mousePressed(MouseEvent e) {
            }
        @Override
        public void mouseReleased(MouseEvent e) {
            }
        @Override
        public void mouseEntered(MouseEvent e) {
            Panel2.info(vyber.getSelectedIndex());
             }
        @Override
        public void mouseExited(MouseEvent e) {
            // Both widgets send 100 on exit, so leaving either one passes the same value to
            // Panel2.info.
            Panel2.info(100);
             } });
    vyber.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                int i = vyber.getSelectedIndex();                 
                Panel2.info(i);
            }
           });

    
    zkoumejTl.addMouseListener(new MouseListener() { 
        @Override
        public void mouseClicked(MouseEvent e) {
            }
        @Override
        public void mousePressed(MouseEvent e) {
            }
        @Override
        public void mouseReleased(MouseEvent e) {
            }
        @Override
        public void mouseEntered(MouseEvent e) {
            // The button always sends index 0, whatever item is selected.
            Panel2.info(0);
             }
        @Override
        public void mouseExited(MouseEvent e) {
            Panel2.info(100);
             } });
    
    
    zkoumejTl.addActionListener(new ActionListener() {          //zkoumej
        @Override
            public void actionPerformed(ActionEvent e) {
               // Only items whose Polozka level is 0 to 7 go through. At level 8 or above the
               // click stores nothing, saves nothing and leaves the text unchanged.
               if (Polozka.getUroven(vyber.getSelectedIndex())<8){   //Povolené jen v lvl7
                Sektor.setVyzkumIndex(vyber.getSelectedIndex());
                // An IOException is passed to W.chyba together with a text, and napis still runs
                // afterward.
                try {W.ulozSektor();} catch (IOException ex){W.chyba("Sektor poLetu");}
               napis();}
            }        
                });
}

//********************************************************************************* 
public void zobraz(){
         this.setBackground(Zak.getPozadi());
        this.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),1));
        this.setVisible(true);
        vyber.setBackground(Zak.getPozadi());
        vyber.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),1));
        vyber.setForeground(Zak.getBarva2());
    }
                
//*********************************************************************************                
public static void napis(){
    // Index 0 leaves the button enabled with its default text. Any other index disables it and
    // shows the item name with vyz / celkem, for example "name    3 / 10". The button stays
    // disabled until the Sektor index is back at 0. celkem is computed in both cases.
    int i = Sektor.getVyzkumIndex();
    int vyz = Sektor.getVyzkum();
    int celkem = Polozka.getDelkaVyz(i, Polozka.getUroven(i));
        if (i==0) {
            zkoumejTl.setEnabled(true);
            zkoumejTl.setText("Provést výzkum");}
            else {
            zkoumejTl.setEnabled(false);          
           zkoumejTl.setText(Polozka.getNazev(i) + "    " + vyz + " / " + celkem);}
       
    }
 

}
