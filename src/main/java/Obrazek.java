/*
 * Shows an image in a dialog with one label: zobraz makes the dialog visible, reads the file at
 * the given path with ImageIO, sets the image as the label's icon and packs the dialog to fit; an
 * IOException passes a message to W.chyba.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class Obrazek extends JDialog{
  
     JLabel obrLB = new JLabel (); 
    
    //********************************************************************************************
    Obrazek(){
        this.add(obrLB);
        
    }
      //********************************************************************************************
    public void zobraz (String obr){ BufferedImage obra;
    this.setVisible(true);
    try{obra = ImageIO.read(new File(obr)); 
    obrLB.setIcon(new ImageIcon(obra)); this.pack();}
       catch(IOException ex){W.chyba("Obrázek nenalezen");}
        }

   }
