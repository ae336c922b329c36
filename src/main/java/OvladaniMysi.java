/*
 * A small dialog with a 3x3 grid of buttons that forwards each click to one method of the shared
 * Hra. The arrows move, START calls ent, and Multi, Laser and Let call m, ls and lt. setHra must
 * be called before any game button is clicked, otherwise hra is null. Zavri only hides the dialog.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class OvladaniMysi extends JDialog{
    private Tlac nahoruBT=new Tlac("↑");
    private Tlac doluBT=new Tlac("↓");
    private Tlac vlevoBT=new Tlac("←");
    private Tlac vpravoBT=new Tlac("→");
    private Tlac laserBT=new Tlac("Laser");
    private Tlac multiBT=new Tlac("Multi");
    private Tlac letBT=new Tlac("Let");
    private Tlac startBT=new Tlac("START");
    private Tlac zavriBT=new Tlac("Zavri");
    /**
     * Static, so the panel and its buttons are shared by every instance of this dialog.
     */
    private static JPanel panel=new JPanel();
    /**
     * Static and set only through setHra, so all open controls drive the same game.
     */
    private static Hra hra;
    public OvladaniMysi(){  // konstruktor
        add(panel);
        setSize(260,260);    // velikost okna
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  // umístění okna na obrazovce
        double sirkaO = screenSize.getWidth();
        double vyskaO = screenSize.getHeight();
        // The 260×260 window is placed 300 px from the right and bottom edges, leaving a 40 px
        // margin; on a 1920×1080 screen it sits at (1620, 780).
        setLocation((int)(sirkaO-300),(int)(vyskaO-300));       // okno k pravému dolnímu rohu obrazovky
        // GridLayout fills row by row, so the order of add calls gives the rows Multi ↑ Let, ←
        // START →, and Laser ↓ Zavri.
        panel.setLayout(new GridLayout(3,3));
        panel.add(multiBT);
        panel.add(nahoruBT);
        panel.add(letBT);
        panel.add(vlevoBT);
        panel.add(startBT);
        panel.add(vpravoBT);
        panel.add(laserBT);
        panel.add(doluBT);
        panel.add(zavriBT);
        nahoruBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.nahoru();
            }
        });
        doluBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.dolu();
            }
        });
        vlevoBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.vlevo();
            }
        });
        vpravoBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.vpravo();
            }
        });
        startBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.ent();
            }
        });
        multiBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                hra.m();
            }
        });
        laserBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
            	hra.ls();
            }
        });
        letBT.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
            	hra.lt();
            }
        });
        // Only hides the window; the game keeps running.
        zavriBT.addActionListener(e -> zavri());
    } // konstruktor
    public static void setHra(Hra novaHra){hra=novaHra;}
    public void zapni(){setVisible(true);}
    public void zavri(){setVisible(false);}
} // třída OvládaniMysi
