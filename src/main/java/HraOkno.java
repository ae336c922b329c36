/*
 * Shows the Hra panel in an undecorated dialog and the PanelHra side window next to it, centring
 * them together as an 1100x800 block. zacniHru shows both windows, and ukonciHru hides them,
 * closes mouse control and shows the dialog it was given.
 */
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;

@SuppressWarnings("serial")
public class HraOkno extends JDialog {
    final private Hra hra = new Hra(this);      
    final private PanelHra panelHra = new PanelHra();
    final private Dialog dialog;
    public HraOkno(Dialog dial) {
        super(); setUndecorated(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  
        double sirkaO = screenSize.getWidth();
        double vyskaO = screenSize.getHeight();
        dialog = dial;
        setTitle ("Časovač");
        add(hra);
        pack(); 
        setResizable(true);
        panelHra.setVisible(false);
        setVisible(false);
        // The centring treats both windows as 1100 px wide; on a 1920-pixel screen the dialog
        // starts at x = 410.
        int sirka = (int)(sirkaO - 1100)/2;
        int vyska = (int)(vyskaO - 800)/2;
        setLocation(sirka, vyska);  
        panelHra.setSize(300,800);
        // The side panel starts 794 px to the right of the dialog's left edge.
        panelHra.setLocation(sirka+794, vyska);
    } 
    public void zacniHru() {      
		panelHra.setVisible(true);
        PanelHra.skore_LB.setText(Lod.getSkore()+"");
		setVisible(true);
    }
    public void ukonciHru() {
        panelHra.setVisible(false);
        panelHra.getOvladaniMysi().zavri(); 
		setVisible(false);
		dialog.setVisible(true);
    }
    public static void main(String[] args) {                
	}
    public HraOkno getHraOkno () { return this; }
    public Hra getHra() {return hra;}
}
