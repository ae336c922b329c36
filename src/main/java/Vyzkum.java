/*
 * A maximized, undecorated frame split into two stacked rows holding Panel1, built with a Nahore
 * instance, and Panel2. zobraz shows the frame, applies Zak's frame and background colours, then
 * adds each panel and calls its zobraz; zavri only hides it. The static getVyzkum turns staff
 * counts from Sektor into how many research groups and teams can be formed.
 */
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Vyzkum extends JFrame {

    private JPanel panelV = new JPanel();
    private Nahore nahore = new Nahore();
    private Panel1 panel1 = new Panel1(nahore);
    private Panel2 panel2 = new Panel2();
//===================================================================================================================
    public Vyzkum(){
        setUndecorated(true);
        setExtendedState(this.getExtendedState() | JFrame.MAXIMIZED_BOTH);
        panelV.setLayout(new GridLayout(2, 1, 0, 0));
        add(panelV);
    }
    
//========================================================================================================================================    
    
    public void zobraz(){
        setVisible(true);
        // The colours are read from Zak each time the frame is shown, so changes made elsewhere
        // apply on the next show.
        panelV.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        panelV.setBackground(Zak.getPozadi());
        panelV.add(panel1);
        panel1.zobraz();
        
        panelV.add(panel2);
        panel2.zobraz();
    
    }
    public void napis(){
        
    }
//===================================================================================================================    
    public void zavri(){
        setVisible(false);
        
    }
//========================================================================================================================================    
    
    
    public static int[] getVyzkum(){
        // Slots: 0 unassigned assistants, 1 groups without a team, 2 teams, 3 and 4 the two values
        // returned by Polozka.getVlastnost.
        int[] vyz = new int[5];
        int asist = Sektor.getLidi(7);
        int doc = Sektor.getLidi(8);
        int vedec = Sektor.getLidi(9);
        int vlastnostLab = Polozka.getVlastnost(6,Sektor.getLab());
        int vlastnostUi = Polozka.getVlastnost(4,Sektor.getUi());
      
        

        // docent vede skupinu 4 asistentů, vědec vede tým 3 skupin
        if(asist/4<doc)        doc = asist/4;
        
        // After capping, each docent's group takes 4 assistants, so skupin equals doc and tym
        // equals the capped vedec; 10 assistants, 5 docents and 1 vedec give doc 2, 2 free
        // assistants, 2 groups, vedec 0, 2 free groups and 0 teams.
        int volnychAsist = asist - doc*4;
        int skupin = (asist-volnychAsist)/4;
        if(doc/3<vedec)vedec = doc/3;
        int volnychSkupin = skupin - vedec*3;
        int tym = (skupin-volnychSkupin)/3;
        vyz[0]=volnychAsist;
        vyz[1]=volnychSkupin;
        vyz[2]=tym;
        vyz[3]=vlastnostLab;
        vyz[4]=vlastnostUi;
        
        return vyz;
    }
    
}
