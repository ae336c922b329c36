/*
 * Builds an undecorated 500x500 frame, centred on the screen, with a one-column grid of eight
 * buttons that open the planets, ship information and about windows, show the mission image, open
 * web pages or the sources PDF, or close the menu. The Planety, Informace and Oprogramu windows
 * are static, shared by every InfoMenu, and exposed by static getters; each button recolours its
 * window before showing it. vybarvi applies Zak's frame colour to the panel and the buttons.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public class InfoMenu extends JFrame {
    JPanel panel = new JPanel();
    Tlac mise       = new Tlac("Cíl výzkumné Mise");
    Tlac planety    = new Tlac("Kde jsem?");
    Tlac info       = new Tlac("Informace o kosmické lodi"); 
    Tlac help       = new Tlac("Nápověda na webu");
    Tlac zdroje     = new Tlac("Použité zdroje");  
    Tlac program    = new Tlac("O programu");
    Tlac vesmat     = new Tlac("SPACE-GAME.EXAMPLE");
    Tlac zavri      = new Tlac("Zavři");
    /**
     * These static windows are created once when the class is loaded and are reused on every
     * button press.
     */
    private static final Planety plan = new Planety();
    private static final Informace informace = new Informace();
    private static final Oprogramu oprogramu = new Oprogramu();
    InfoMenu () { 
        // Closing this frame exits the whole application, not just the menu.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);  
        super.setTitle ("INFORMACE");  
        setUndecorated(true);
        super.setResizable(true); 
        vesmat.setForeground(Color.GREEN);
        
        // The grid has eight rows and one column with 4 px gaps, one row for each button added
        // below in this order.
        panel.setLayout(new GridLayout(8,1,4,4));
        panel.add(planety);         
        panel.add(info);
        panel.add(mise);
        panel.add(help);  
        panel.add(program);       
        panel.add(zdroje);        
        panel.add(vesmat);        
        panel.add(zavri);        
        
        add(panel);
        setSize(500, 500);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = this.getSize().width;
        int h = this.getSize().height;
        // The frame is centred on the screen using its size after setSize.
        int x = (dim.width-w)/2;
        int y = (dim.height-h)/2;
        this.setLocation(x, y);
        
        planety.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The planets window opens at index 0.
                plan.vybarvi(); plan.zobraz(0); }});                
        info.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                informace.vybarvi(); informace.zobraz(); }});
        program.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                oprogramu.vybarvi(); oprogramu.zobraz(); }});
        vesmat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The two link buttons open web addresses through Web.nacti.
                Web.nacti("http://www.space-game.example"); }});
        help.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Web.nacti("http://www.space-game.example/help.pdf"); }});
        zdroje.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                 W.pdf("literatura.pdf"); }});
        zavri.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closing goes through LevyPanelOkna.zavriInfo rather than disposing this frame
                // here.
                LevyPanelOkna.zavriInfo();}});
        mise.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // The image path is built with the W.fs separator.
                Icon ikona = new ImageIcon("obr"+W.fs+"mise.jpg");
                W.ukaz(ikona);
            }       
        });
    }  
    /**
     * The vesmat button is not recoloured, so it keeps the green foreground set in the
     * constructor.
     */
    public void vybarvi () {
        panel.setBackground(Zak.getRamecek());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek (), 8));       
        mise.vybarvi();
        planety.vybarvi();
        info.vybarvi();
        help.vybarvi();
        zdroje.vybarvi();
        program.vybarvi();
        zavri.vybarvi();
        // The red foreground is set after zavri.vybarvi so that the recolouring does not replace
        // it.
        zavri.setForeground(Color.red); 
    }
    public static Planety getPlanety() {return plan;}
    public static Informace getInformace() {return informace;}
    public static Oprogramu getOprogramu() {return oprogramu;} 
    }
