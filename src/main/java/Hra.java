/*
 * Runs a timer-driven arcade flight on an 800x800 panel: the ship image moves by its velocity on
 * every 10 ms tick, and falling beams are collected by touching them or by a rising laser line,
 * each adding its value scaled by usp and the multiplier percentage to the score. zacatek loads
 * the flight's starting values from Lod, Zak, Polozka and Sektor and writes them to PanelHra
 * labels. zacni starts the timer, and konec stops it, saves ship and sector, and hands control
 * back to HraOkno. Keys steer the ship and trigger the paid laser, multiplier and extended-flight
 * actions. Beams, score, remaining time and speed are static, so they are shared by all Hra
 * instances.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

@SuppressWarnings("serial")
public class Hra extends JPanel {
    private int x, y;
    private int vX = 2, vY;
    private BufferedImage image, pozadi;
    /**
     * Each beam is drawn as a 30-pixel vertical line and falls 2 px per tick while its value is
     * positive.
     */
    private static Paprsek[] paprsek = new Paprsek[100];
    private static double vzdalenost;
    /**
     * pocetCyklu counts ticks down, so the once-per-second block of the timer runs when it reaches
     * 0; cas is the remaining flight time, and the flight ends when it reaches 0.
     */
    private static int rychlost, skore, cas, pocetCyklu = 0;
    private static float usp;
    private HraOkno hraOkno;
    private Timer casovac = new Timer(10, new PosluchacCasovace());
    /**
     * multiHodnota is a percentage where 100 means no bonus; multiCas is the number of seconds the
     * multiplier has left.
     */
    private int multiCas = 0, multiHodnota = 100;
    /**
     * laserCas is the recharge countdown in seconds, starting from kadence; the laser is the
     * segment lx1..lx2 at height ly; laserSkore is the score each shot costs.
     */
    private int laserCas = 0, laserUrov = 0, kadence, lx1, lx2, ly, lsirka, laserSkore = 0;
    /**
     * rozehrano is true only from the ENTER start until konec, and every paid action checks it.
     */
    private boolean prodlLet = false, rozehrano = false;
    private int prodlHodnota = 100;
    private boolean laser = false;
    
    public Hra(HraOkno hr) { 
        super();
        hraOkno = hr;
        setBorder(BorderFactory.createLineBorder(Zak.getRamecek (), 8));
        // zacatek runs here while rozehrano is still false, so no start bonus is added when the
        // panel is built.
        zacatek();
        OvladaniMysi.setHra(this);
        // Paint and tick both read all 100 entries, so the beams must exist before either one
        // runs.
        for (int i=0; i < 100; i++) paprsek[i] = new Paprsek();

        setPreferredSize(new Dimension(800,800));
        setBackground(Color.black);
        setFocusable(true);
        addKeyListener(new PosluchacKlavesnice());
        try {
            image = ImageIO.read( new File("obr/rocket.gif"));
            pozadi = ImageIO.read( new File("obr/001.jpg"));
        } catch (IOException ex) { W.chyba("Obrázek!"); }
    } //konstruktor
    public void zacni() {
        rozehrano = true;
        zacatek();
        // restart drops any pending events, so the first tick comes after the full 10 ms delay.
        casovac.restart(); 
    }
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.red);
        // The background is drawn first so that the ship, beams and laser appear over it.
        g.drawImage(pozadi, 0, 0, null);

        g.drawImage(image, x, y, null);
      
        Graphics2D g2d = (Graphics2D)g;
        int width = 4;
        g2d.setStroke(new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
  
        int xp=0, yp=0;
        for (int i=0; i < 100; i++) {
            g.setColor(paprsek[i].getBarva());
            xp = paprsek[i].getX(); yp = paprsek[i].getY();
            g2d.drawLine(xp, yp, xp, yp+30);
        }
        g.setColor(Color.red);
        // When no laser is active, lx1 = lx2 = 0 and ly = -200, which places this line above the
        // visible area.
        g2d.drawLine(lx1, ly, lx2, ly);
    } // paint
    private void move() {
        x += vX; y += vY;
        if (laser) posunLaser();
        // Leaving the box x -2200..3000, y -2000..3000 shows a message and ends the flight,
        // because the velocity persists until thrust is applied the other way.
        if ((x > 3000) || (x < -2200) || (y > 3000) || (y < -2000))  {
            JOptionPane.showMessageDialog(null, 
                "<html><center><font size = 7 " + 
                "color ='red'>Ztratil jsi kontrolu nad kosmickou lodí "+
                "<font size = 5>"+
                "<br> Je třeba dávat pozor na setrvačnost - " +
                "kosmická loď letí stále stejným směrem," +
                "<br> dokud nezapneš motory (klávesovými šipkami) opačným směrem! ", 
                "Ztráta kontroly nad kosmickou lodí !", 
                JOptionPane.ERROR_MESSAGE);
            konec();
        } else {
            for (int i=0; i<100; i++) {
                if (paprsek[i].getHodnota()>0) {
                    paprsek[i].setY(paprsek[i].getY()+2);
                    // A beam is caught when it lies within 20 px of the point 10 px right of and
                    // below the ship's corner on both axes; for example, ship (400,500) and beam
                    // (415,505) give 5 and 5, so it is caught.
                    if (Math.abs(paprsek[i].getY()-y -10) <20 && Math.abs(paprsek[i].getX()-x -10) < 20) {
                        // Points = value*usp*multiHodnota/10000; for example, value 100, usp 50
                        // and multiplier 100 give 50.
                        skore += Math.round
                            (paprsek[i].getHodnota() * usp*multiHodnota/10000);
                        // Moving the beam to -3000 takes it out of play until it falls back into
                        // view.
                        paprsek[i].setY(-3000);
                    }
                }
                // Beams that fall below 4000 wrap to -3000, so every beam cycles without end.
                if (paprsek[i].getY() >4000) paprsek[i].setY(-3000);
            } //for                       
        }
    } //move
    public void zacatek() {
        // Hodnoty ze startu hry:
        skore    = Lod.getSkore(); usp = Zak.getUsp();
        // The start bonus is 25 + 5 per level; level 3 gives 40.
        if (rozehrano) skore += 25 + 5*Lod.getUroven(); // bonus jen při startu letu, ne v konstruktoru
        Lod.setSkore(skore);
        rychlost = Polozka.getVlastnost (1, Lod.getAkcelerator());
        vzdalenost = Lod.getVzdalenost();
        // Both divisions are on ints; rank 12 with prodlouzeny 0 gives (24+2)*1 = 26, and
        // prodlouzeny 10 doubles it.
        cas      = (24 + Lod.getHodnost()/5) * (1 + Lod.getProdlouzeny()/10);
        // The time is halved by integer division when the sector has errors, so 26 becomes 13.
        if (Sektor.getChybaSektor() > 0) cas /= 2; 
        PanelHra.skore_LB.setText (skore+"");
        PanelHra.cas_LB.setText (cas + " hod.");
        PanelHra.vzdalenost_LB.setText("<html><center>"+(int)vzdalenost + " mil. km");
        // Výpočet rychlosti:
        PanelHra.rychlost_LB.setText(rychlost + "00 000 km/hod");
        PanelHra.letu_LB.setText(Lod.getPocetLetu()+"");
        PanelHra.pozice_LB.setText("x =  400; y = 300");
        detektorNapis();
        // Hodnoty pro laser: 
        laserUrov = Lod.getLaser(); laserCas  = 0; laser = false;
        // A higher laser level recharges faster; level 3 gives 11-3 = 8 seconds. ly -200 hides the
        // line.
        kadence = 11 - laserUrov; lx1 = 0; lx2 = 0; ly = -200;
        lsirka = Polozka.getVlastnost (8, laserUrov);
        laserSkore = Polozka.getMtz (8, laserUrov);
        if (laserUrov==0) 
            PanelHra.laser_LB.setText("<html><font color='red'>Nevyzkoumán");
        else
            PanelHra.laser_LB.setText("<html><font color='green'>Spustit! (SPACE)");
        // Multiplikátor
        multiCas = 0; multiHodnota = 100;
        if (Lod.getMultiplikator()>0)
            PanelHra.multi_LB.setText("<html>" + Polozka.getVlastnost(9, Lod.getMultiplikator()) +  " %    <font color='red'>OFF");
        else PanelHra.multi_LB.setText("<html><font color='red'>Nevyzkoumán");
        // Prodloužený let
        prodlLet = false; 
        prodlHodnota = Polozka.getVlastnost(10, Lod.getProdlouzeny());
        if (Lod.getProdlouzeny()>0) PanelHra.prodl_LB.setText("<html>" + 
            prodlHodnota + " %    <font color='red'>OFF");
        else PanelHra.prodl_LB.setText("<html><font color='red'>Nevyzkoumán");
        //pocatecni pozice kosm. lode
        x = 400; y = 500; 
        // Below rank 5 there is no vertical drift, and nahoru and dolu also ignore vertical
        // thrust.
        vX = 2; if (Lod.getHodnost() <5) vY = 0; else vY = 2;
    } // zacatek
    /**
     * Builds one HTML fragment for each of eight beam tiers, showing the points at the current usp
     * and multiplier, and displays as many tiers as the detector level; for example, usp 50 with
     * multiplier 100 gives tier 1 = 5 and tier 8 = 250.
     */
    private void detektorNapis() { String d[] = new String[9];
        d[0] = "<html>";
        d[1] = "  <font color='red'> "+Math.round(usp*multiHodnota/1000)+" </font>";
        d[2] = " <font color='orange'> "  +Math.round(usp*multiHodnota/500)+" </font>";
        d[3] = " <font color='yellow'> " + Math.round(usp*multiHodnota*4/1000)+" </font>";
        d[4] = " <font color='rgb(0,255,0)'> "  +Math.round(usp*multiHodnota*8/1000)+" </font>";
        d[5] = " <font color='rgb(100,200,255)'> "+Math.round(usp*12*multiHodnota/1000)+" </font>";
        d[6] = " <font color='blue'> "   +Math.round(usp*2*multiHodnota/100)+" </font>";
        d[7] = " <font color='purple'> " +Math.round(usp*3*multiHodnota/100)+" </font>";
        d[8] = " <font color='white'> "  +Math.round(usp*5*multiHodnota/100)+" </font>";
        // Up to level 4, all tiers go to one label; above 4, tiers 1-4 go to detektorLB and tiers
        // 5 up to the detector level go to detektor_LB.
        if (Lod.getDetektor()<=4) {
            for (int i=1; i<=Lod.getDetektor(); i++) d[0] = d[0] + d[i];
            PanelHra.detektor_LB.setText(d[0]); 
        } else {
            for (int i=1; i<=4; i++) d[0] = d[0] + d[i];
            PanelHra.detektorLB.setText(d[0]); d[0] = "<html>";
            for (int i=5; i<=Lod.getDetektor(); i++) d[0] = d[0] + d[i];
            PanelHra.detektor_LB.setText(d[0]);  
        }
    }
    public void konec() {
        // The timer stops first, so no tick moves the ship or changes the score while the flight
        // is being saved.
        casovac.stop();
        PanelHra.vesmat.setText ("ENTER nebo KLIK");
        PanelHra.vesmat.setForeground(Color.red);
        x = 400; y = 500;
        laser = false; lx1 = 0; lx2 = 0; ly = -200;
        // The static distance and score are copied into Lod before W.ulozLod, so the save includes
        // this flight.
        Lod.setVzdalenost (vzdalenost); Lod.setSkore (skore);
        Okno.jmenoLB.setText (Zak.getJmeno()+"  (úroveň: "+Lod.getUroven()+")");
        Lod.getHodnost(); 
        try {
            W.ulozLod();
            W.ulozSektor();
        } catch (IOException v) {W.chyba("HraOkno ulozLod");}
        rozehrano = false;
        multiHodnota = 100; multiCas = 0; 
        detektorNapis();
        hraOkno.ukonciHru(); }
    /**
     * The Swing timer fires on the event dispatch thread, so touching labels and calling repaint
     * here is permitted.
     */
    private class PosluchacCasovace implements ActionListener { // každých 10 milisekund
        @Override
        public void actionPerformed(ActionEvent e) {
            // Once per 100 ticks the distance grows by 0.1*rychlost; rychlost 5 adds 0.5 million
            // km per second.
            if (pocetCyklu == 0) { // cyklů je 100
                pocetCyklu = 100; // tj. každou sekundu
                vzdalenost +=  0.1*rychlost;  // jednotka mil. km
                // pokud zbývá čas pro nabití laseru, zkrátím odpočet
                if (laserCas>0) { laserCas--;  
                    PanelHra.laser_LB.setText ("<html><font color='red'>Nabíjí se "+laserCas);
                    if (laserCas==0) PanelHra.laser_LB.setText("<html><font color='green'>Spustit! (SPACE)");
                } 
                cas--;
                detektorNapis();
                if (Lod.getMultiplikator()>0) {
                    // multiCas is shown and then decremented, so a value of 15 keeps the bonus for
                    // 15 seconds before multiHodnota returns to 100 on the following second.
                    if (multiCas>0) { 
                        PanelHra.multi_LB.setText("<html>" + Polozka.getVlastnost(9, Lod.getMultiplikator()) +
                            " %    <font color='green'>ON ("+multiCas+")");
                        multiCas--;
                    } 
                    else { multiHodnota = 100;
                        PanelHra.multi_LB.setText("<html>" + Polozka.getVlastnost(9, Lod.getMultiplikator()) +
                            " %    <font color='red'>OFF");
                    }
                } // multiplikator
                PanelHra.cas_LB.setText (cas + " hod.");
                PanelHra.vzdalenost_LB.setText((int)vzdalenost + " mil. km");
                PanelHra.rychlost_LB.setText(rychlost + "00 000 km/hod");
                LevyPanelOkna.vzdalenostLB.setText((int)vzdalenost + " mil. km");
            } //každou sec

            // The position is refreshed every 10 ticks, with y flipped as 800-y.
            if (pocetCyklu % 10 == 0) 
                PanelHra.pozice_LB.setText ("x ="+x+" ; y = "+(800-y));
            PanelHra.skore_LB.setText(skore+""); move(); repaint();     
            pocetCyklu--;
            // A flight counts, and the sector advances, only when the time runs out here; ESC
            // calls konec without either.
            if (cas == 0) {
                Lod.setPocetLetu (Lod.getPocetLetu()+1);
                Sektor.poLetu();
                konec(); }
        } // actionperformed
    } // Casovac
    private void vystrelLaser () { 
        skore -= laserSkore;
        // Example: x 400 and lsirka 20 give a line from 380 to 460 at the ship's height.
        laserCas = kadence; lx1 = x - lsirka; lx2=x+40+lsirka; 
        ly = y; laser = true;
        PanelHra.laser_LB.setText ("<html><font color='red'>Nabíjí se "+laserCas);
    }
    /**
     * The laser rises 5 px per tick and hits a beam whose x lies strictly between lx1 and lx2
     * while ly falls inside the beam's 30-pixel span.
     */
    private void posunLaser () { ly -=5; // každý cyklus tady
        for (int i=0; i < 100; i++) {
            if (paprsek[i].getHodnota()>0) {
                int xp=paprsek[i].getX(); int yp=paprsek[i].getY();
            if (lx2>xp && xp>lx1 && (yp+30)>ly && ly>yp) {
                    skore += Math.round
                        (paprsek[i].getHodnota() * usp*multiHodnota/10000);
                        paprsek[i].setY(-3000);
                }
            }
            // Once the line passes above -10, the laser flag clears and move stops calling this
            // method.
            if (ly<-10) laser = false;
        }
    } //posunLaser
    // obsluha klavesnice:
    public void vlevo() {vX -=4;}    public void vpravo() {vX +=4; }
    /**
     * Vertical thrust needs rank 5 or more; each press changes the velocity by 4 px per tick, and
     * the new velocity persists.
     */
    public void nahoru() {if (Lod.getHodnost() >= 5) vY -=4;}
    public void dolu()   {if (Lod.getHodnost() >= 5) vY +=4; } 
    /**
     * Extended flight can be bought once per flight: its cost is subtracted and the remaining time
     * is scaled by prodlHodnota percent, so 20 hours at 150 becomes 30.
     */
    public void lt() {       // Prodloužený let
        if ( (Lod.getProdlouzeny() > 0) && !prodlLet && rozehrano) {
            skore -= Polozka.getMtz (10, Lod.getProdlouzeny()); 
            prodlLet = true;
            cas = Math.round (cas*prodlHodnota / 100);
            PanelHra.cas_LB.setText (cas + " hod.");
            PanelHra.prodl_LB.setText("<html><font color='green'>ON");
            PanelHra.skore_LB.setText(skore+"");
        }
    }
    /**
     * The laser fires only when it is researched, fully recharged and a flight is running.
     */
    public void ls() { 
        if ((laserUrov > 0) && (laserCas==0) && rozehrano)
            vystrelLaser();
    }
    /**
     * There is no check on multiCas, so pressing again while the multiplier is active charges
     * again and restarts the 15 seconds.
     */
    public void m() {
        if ( (Lod.getMultiplikator() > 0) && rozehrano ) {
            skore -= Polozka.getMtz(9, Lod.getMultiplikator());
            multiCas = 15; 
            multiHodnota = Polozka.getVlastnost(9, Lod.getMultiplikator());
            PanelHra.multi_LB.setText ("<html>" + Polozka.getVlastnost(9, Lod.getMultiplikator()) + 
                     " %    <font color='green'>ON (" + multiCas +")");
            PanelHra.skore_LB.setText(skore+"");
            detektorNapis();
        }
    }
    /**
     * ENTER starts a flight only when none is running, and it rereads usp first.
     */
    public void ent() { 
        if (!rozehrano) { 
            PanelHra.vesmat.setText("VESMAT 8"); PanelHra.vesmat.setForeground(Color.green);
            usp = Zak.getUsp();
            zacni(); 
        }
    }
    // rozhraní pro posluchače klávesnice
    private class PosluchacKlavesnice implements KeyListener { 
        @Override
        public void keyPressed(KeyEvent e) {
            int klavesa =  e.getKeyCode();         
            if (klavesa == KeyEvent.VK_LEFT) vlevo();
            else if (klavesa == KeyEvent.VK_RIGHT) vpravo();
            else if (klavesa == KeyEvent.VK_UP) nahoru();
            else if (klavesa == KeyEvent.VK_DOWN) dolu();
            else if (klavesa == KeyEvent.VK_SPACE) ls(); // podržení mezerníku stiskne opakovaně
            else if (klavesa == KeyEvent.VK_M) m(); 
            else if (klavesa == KeyEvent.VK_L) lt();
            else if (klavesa == KeyEvent.VK_ESCAPE) konec(); // esc     
            else if (klavesa == KeyEvent.VK_ENTER) ent();
        } @Override
        public void keyReleased(KeyEvent e) {}
        @Override
        public void keyTyped(KeyEvent e) {}
    } // PosluchacKlavesnice
} //Hra
