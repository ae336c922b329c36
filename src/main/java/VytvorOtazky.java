import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//Všechny otázky sady mají stejnou obtížnost a počet pokusů.
//RO - řádek otázek

public class VytvorOtazky extends JFrame   // panel editoru
{
    /**
     * All state is static, so static helpers such as ukaz, vloz and uloz reach it without an
     * instance.
     */
    private static JPanel panelHlavni = new JPanel(); //hlavní panel, na něm jsou ostatní
    private static JPanel panelVstupy = new JPanel();//parametry a tlačítka
    private static JPanel panelOblasti = new JPanel();//textové oblasti otázky
    private static JPanel panelFormatovani = new JPanel();//tlačítka formátovacích značek

    private static JTextArea tA  = new JTextArea(8, 30);   //Area
    private static JTextArea tF1 = new JTextArea(8, 30);   //Area
    private static JTextArea tF2 = new JTextArea(8, 30);   //Area
    private static JTextArea tF3 = new JTextArea(8, 30);   //Area
    private static JTextArea tF4 = new JTextArea(8, 30);   //Area
    private static JTextArea tF5 = new JTextArea(8, 30);   //VzorFormátovacích značek pro uživatele

    private static JLabel[] label = new JLabel[7];   // Label popisky
    private static JTextField[] text = new JTextField[7]; //TextFeil jednoradkova okna
    private static JButton tlac[] = new JButton[8];
    private static JButton tlac3[] = new JButton[14];

    /**
     * It stays in 1 to 80, because adding stops at 80 and deleting stops at 1.
     */
    private static int pocetOtazek = 1;//obsahuje počet existujících otázek
    private static int cisloOtazky = 1;//udává číslo otázky na které se zrovna pracuje
    /**
     * Slot 0 holds the set parameters and slots 1 to 80 one question row each. Each slot is also
     * one line of the file.
     */
    private static String[] RO = new String[81];// řádek otázek
    private static Sada sada = new Sada();       //zatím jen jeden sada bude
    private static String souborOtazek = "";
    private static String cesta = "";
    private static int cisloArea = 1; //udává číslo areaky která je zrovna aktivní
    /**
     * Only tA, tF1, tF2 and tF3 have a stored position, so vloz inserts marks only into these four
     * areas.
     */
    private static int poziceK1 = 0; //pozice kurzoru v každé oblasti zvlášť
    private static int poziceK2 = 0; //pozice kurzoru v každé oblasti zvlášť
    private static int poziceK3 = 0; //pozice kurzoru v každé oblasti zvlášť
    private static int poziceK4 = 0; //pozice kurzoru v každé oblasti zvlášť

//------------------------------------------------------------------------------------------
    VytvorOtazky()  // konstruktor panelu editoru - rozložení panelu
    {
        setSize(600, 800);
        setLocation(800, 0);
        setVisible(true);

        panelHlavni.setLayout(new GridLayout(1, 3, 5,5));    //rozvržení jednotlivách parelů v parelu
        panelVstupy.setLayout(new GridLayout(12, 2, 5,5));   //řady a sloupce jednotlivých panelů
        panelOblasti.setLayout(new GridLayout(5, 1, 5,5));
        panelFormatovani.setLayout(new GridLayout(8, 2, 5,5));

        add(panelHlavni);       //zakládní panel musí přidat do JFremu
        panelHlavni.add(panelVstupy);   //tyhle panely pak dá do hlavního
        panelHlavni.add(panelOblasti);  //tyhle panely pak dá do hlavního
        panelHlavni.add(panelFormatovani);

            for (int i = 0; i < 7; i++)      //popisky a jednořádková okénka
            {
                label[i] = new JLabel("" + i);  //nejdřív vytvořit čislo pak text ,kvůli netextovému i
                text[i]  = new JTextField("" + i);
                panelVstupy.add(label[i]);
                panelVstupy.add(text[i]);
            }

            for (int i = 0; i < 8; i++)     //tlačítka pro operace s textem
            {
                tlac[i] = new JButton("");
                panelVstupy.add(tlac[i]);
            }

            for (int i = 0; i < 13; i++)    //texty formátov značek a tlačítka
            {
                tlac3[i] = new JButton("");
                panelFormatovani.add(tlac3[i]);
            }

        panelOblasti.add(tA);   // teď dá do jednotlivých panelů části editoru
        panelOblasti.add(tF1);
        panelOblasti.add(tF2);
        panelOblasti.add(tF3);
        panelOblasti.add(tF4);
        panelFormatovani.add(tF5);

        //vzor formátovacích značek do okna tF5
        tF5.setText("⁰ ² ³ ⁴ ⁵ ⁶ ⁷ ⁸ ⁹  ⁿ\n α β γ δ ε ζ η π σ ρΩ\n⅓ ⅛ ⅞ ⅔  ⅝  ¼   ¾\n"
                    + "ª √ ≤  ∞");

        tA.setLineWrap(true);       //aby se zezdola doleva nezobrazoval celý notačník .(v celém textu)
        tA.setWrapStyleWord(true);

        tF1.setLineWrap(true);       //aby se zezdola doleva nezobrazoval celý notačník .(v celém textu)
        tF1.setWrapStyleWord(true);

        tF2.setLineWrap(true);       //aby se zezdola doleva nezobrazoval celý notačník .(v celém textu)
        tF2.setWrapStyleWord(true);

        tF3.setLineWrap(true);       //aby se zezdola doleva nezobrazoval celý notačník .(v celém textu)
        tF3.setWrapStyleWord(true);

        tF4.setLineWrap(true);       //aby se zezdola doleva nezobrazoval celý notačník .(v celém textu)

        setVisible(true);
       

    //-------------label a textova okenka vstupní parametry-----------------------------------
    // do label vypisuju texty a do text okenek dávám hodnoty
        label[0].setText("Typ T = A, B, C");    text[0].setText("A");
        label[1].setText("<html>Obtížnost<br> P = 1 - 40"); text[1].setText("1");
        label[2].setText("<html>Max  pokusů<br> M = 1 - 40 nebo nic"); text[2].setText("20");
        label[3].setText("<html>Desetinné - float<br> F =  A nebo N");  text[3].setText("N");
        label[4].setText("<html>Na poprvé <br>Q =  A nebo N");text[4].setText("N");
        label[5].setText("<html>Počet otázek");         text[5].setText("1");
        label[6].setText("Číslo otázky");               text[6].setText("1");

        // The count and the current number are changed only through the buttons.
        text[5].setEditable(false);                     // omezuje psní do okna
        text[6].setEditable(false);

    //---------tlačítka do panelu 1--------------------------------------------------------------
    // do tlačítek vypisuju textovky

        tlac[0].setText("Další otázka");
        tlac[1].setText("Ulož");         // jednotlivá tlačítka mají svá jména .
        tlac[2].setText("<");
        tlac[3].setText(">");
        tlac[4].setText("<<");
        tlac[5].setText(">>");
        tlac[6].setText("Vlož otázku");
        tlac[7].setText("Odstraň otázku");

    //--------tlačítka do panelu 2---------------------------------------------------
        tlac3[0].setText("<html>☺ nový řádek");
        tlac3[1].setText("<html>☻<LI>odrážka");
        
        tlac3[2].setText("<html>♦ <font size=4> size 4");
        tlac3[3].setText("<html>♣<font size=5> size 5");
        tlac3[4].setText("<html>♠ <font size=6>size 6");
        tlac3[5].setText("<html>•<font size=7>size 7");
        
        tlac3[6].setText("<html>↑<sup>horni index");
        tlac3[7].setText("<html>↓</sup>horní konec");
        tlac3[8].setText("<html>▼<sub>dolní index");
        tlac3[9].setText("<html>▲</sub>dolní konec");
        
        tlac3[10].setText("<html>╚<CENTER>vlevo");
        tlac3[11].setText("<html>♀</CENTER>střed začátek");
        tlac3[12].setText("<html>♂</CENTER>střed konec");
      
        
        
        
        
        //----------------Posluchač klávesnice------------------------
        // po uvolnění klávesy si zapamatuje pozici kurzoru v oblasti a nastaví ji jako aktivní
        
       //1.---------------A-------------------------------------------------
        tA.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e) {}
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e)
            {
                // The position is read before stisk, because stisk calls vytvorRO, which rewrites
                // the text of tA.
                poziceK1 = tA.getCaretPosition(); //nastaví číslo areaky  a zjistí pozici v areaku
                stisk(1);
            }
        });
        
        //2.---------------F1-------------------------------------------------
        tF1.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e) {}
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e)
            {
                poziceK2 = tF1.getCaretPosition(); //nastaví číslo areaky a zjistí pozici v areaku
                stisk(2);
            }
        });

        //3.---------------F2-------------------------------------------------
        tF2.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e) {}
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e)
            {
                poziceK3 = tF2.getCaretPosition(); //nastaví číslo areaky a zjistí pozici v areaku
                stisk(3);
            }
        });
        
        //4.---------------F3-------------------------------------------------
        tF3.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e) {}
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e)
            {
                poziceK4 = tF3.getCaretPosition(); //nastaví číslo areaky a zjistí pozici v areaku
                stisk(4);
            }
        });
            
        //----------Posluchač myši zjišťuje pozici Caret v areace-----------------------
        // nastane při kliknutí myší do areaky

             //A-------------------------------------------------
        tA.addMouseListener(new MouseListener()
        {
            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseClicked(MouseEvent e)
            {
                // The area clicked last becomes the target of the formatting buttons in vloz.
                cisloArea = 1;
                poziceK1 = tA.getCaretPosition(); //vrací pozici caretu v areace
            }
        });

             //F1h-------------------------------------------------
        tF1.addMouseListener(new MouseListener()
        {
            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseClicked(MouseEvent e)
            {
                cisloArea = 2;
                poziceK2 = tF1.getCaretPosition(); //vrací pozici caretu v areace
            }
        });
        
         //F2h-------------------------------------------------
        tF2.addMouseListener(new MouseListener()
        {
            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseClicked(MouseEvent e)
            {
                cisloArea = 3;
                poziceK3 = tF2.getCaretPosition(); //vrací pozici caretu v areace
            }
        });

         //F3h-------------------------------------------------
        tF3.addMouseListener(new MouseListener()
        {
            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseClicked(MouseEvent e)
            {
                cisloArea = 4;
                poziceK4 = tF3.getCaretPosition(); //vrací pozici caretu v areace
            }
        });

        //----------Posluchač tlačítek v panelu 1-----------------------------------------------

        //-----Další otázka----------------------------------------------------------------
        ActionListener posluchac0 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vytvorRO();
                // The limit is 80 because RO has 81 slots and slot 0 is the header. At the limit
                // the handler returns before the second vytvorRO and uloz, so the edits reach RO
                // but not the file.
                if (pocetOtazek < 80) pocetOtazek = pocetOtazek + 1;    //přidá otázku
                else { W.ukaz("Max. 80 otázek!"); return; }           //80. otázku nepřepíše
                text[5].setText( pocetOtazek + "");     //napsa do textField
                cisloOtazky = pocetOtazek;             //nastavuje hodnotu čísla otázky
                text[6].setText( cisloOtazky + "");     //číslo otázky na tomto panelu

                // This second call is needed. The first call stored the areas under the old
                // number; this one copies the same area texts into the new slot pocetOtazek, so
                // the new question starts as a copy of the one just edited.
                vytvorRO();
                uloz();
                ukaz();         //zobrazí další otázku
                tA.requestFocusInWindow();
                tA.grabFocus();
                tA.requestFocus();
            }    
        };

        tlac[0].addActionListener(posluchac0);   //Přidá událost na tlačítko

        //------------uložení---------------------------------
        ActionListener posluchac1 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // This stores the current areas in RO, writes the file and shows the question
                // again.
                vytvorRO(); uloz(); ukaz();
            }
        };
        tlac[1].addActionListener(posluchac1);   //Přidá událost na tlačítko
       

        //-------předchozí otázka--------------------------------------------
        ActionListener posluchac2 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // It stays at 1. The > button likewise stops at pocetOtazek, so cisloOtazky stays
                // in 1 to pocetOtazek.
                if (cisloOtazky > 1) cisloOtazky--;    //nejde pod první otázku
                ukaz();          //ukazuje ze se pořade nachází nastavena otázka
            }
        };
        tlac[2].addActionListener(posluchac2);   //Přidá událost na tlačítko

        //------------ další otázka-----------------------------------
        ActionListener posluchac3 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (cisloOtazky < pocetOtazek)
                {
                    cisloOtazky++;
                    ukaz();
                }
            }
        };
        tlac[3].addActionListener(posluchac3);   //Přidá událost na tlačítko
        
        //-----------------První otázka-------------------------------
        ActionListener posluchac4 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cisloOtazky = 1;
                ukaz();          //ukazuje ze se pořade nachází nastavena otázka
            }
        };
        tlac[4].addActionListener(posluchac4);   //Přidá událost na tlačítko

        //-------------poslední otázka-------------------------------------
        ActionListener posluchac5 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cisloOtazky = pocetOtazek;
                ukaz();          //ukazuje ze se pořade nachází nastavena otázka
            }
        };
        tlac[5].addActionListener(posluchac5);   //Přidá událost na tlačítko

        //-------------vlož otázku-------------------------------------
        ActionListener posluchac6 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vlozOtazku();
            }
        };
        tlac[6].addActionListener(posluchac6);   //Přidá událost na tlačítko

        //-------------odstraň otázku-------------------------------------
        ActionListener posluchac7 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                odstranOtazku();
            }
        };
        tlac[7].addActionListener(posluchac7);   //Přidá událost na tlačítko

        //----------------- nový řádek--------------------------------
        ActionListener posluchac00 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("☺");
            }
        };
        tlac3[0].addActionListener(posluchac00);   //Přidá událost na tlačítko

        //----------------- odrážka--------------------------------
        ActionListener posluchac01 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("☻");
            }
        };
        tlac3[1].addActionListener(posluchac01);   //Přidá událost na tlačítko

        //----------------- size 4--------------------------------
        ActionListener posluchac02 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("♦");
            }
        };
        tlac3[2].addActionListener(posluchac02);   //Přidá událost na tlačítko

        //----------------- size 5--------------------------------
        ActionListener posluchac03 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("♣");
            }
        };
        tlac3[3].addActionListener(posluchac03);   //Přidá událost na tlačítko

        //----------------- size 6--------------------------------
        ActionListener posluchac04 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("♠");
            }
        };
        tlac3[4].addActionListener(posluchac04);   //Přidá událost na tlačítko

        //----------------- size 7--------------------------------
        ActionListener posluchac05 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("•");
            }
        };
        tlac3[5].addActionListener(posluchac05);   //Přidá událost na tlačítko
        
        //----------------- horní index--------------------------------
        ActionListener posluchac06 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("↑");
            }
        };
        tlac3[6].addActionListener(posluchac06);   //Přidá událost na tlačítko
        
        //----------------- horní konec--------------------------------
        ActionListener posluchac07 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("↓");
            }
        };
        tlac3[7].addActionListener(posluchac07);   //Přidá událost na tlačítko
        
        //----------------- dolní index--------------------------------
        ActionListener posluchac08 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("▼");
            }
        };
        tlac3[8].addActionListener(posluchac08);   //Přidá událost na tlačítko
        
        //----------------- dolní konec--------------------------------
        ActionListener posluchac09 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("▲");
            }
        };
        tlac3[9].addActionListener(posluchac09);   //Přidá událost na tlačítko
        
        //----------------- vlevo--------------------------------
        ActionListener posluchac10 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("╚");
            }
        };
        tlac3[10].addActionListener(posluchac10);   //Přidá událost na tlačítko
        
        //----------------- střed začátek--------------------------------
        ActionListener posluchac11 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("♀");
            }
        };
        tlac3[11].addActionListener(posluchac11);   //Přidá událost na tlačítko
    
        //----------------- střed konec--------------------------------
        ActionListener posluchac12 = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                vloz("♂");
            }
        };
        tlac3[12].addActionListener(posluchac12);   //Přidá událost na tlačítko
         
         
    }
  

//---------------------------------------------------------------------------------------------------------
//---------------------------------------------------------------------------------------------------------
// Privátní vnitřní třída - posluchač klávesnice
    private class PosluchacKlavesnice implements KeyListener
    {
        public void keyReleased(KeyEvent e) {}
        public void keyPressed(KeyEvent e)  {}
        public void keyTyped(KeyEvent e)
        {
            Otazka.nactiOtazku(); //ukazuje otázku kterou sis upravoval
        }
    }

//------------------------------------------------------------------------------------------------
// Privátní vnitřní třída implementuje ActionListener
    private class PosluchacCasovace implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Otazka.nactiOtazku();
        }
    }

//------------------------------------------------------------------------------------------------
    public void start(boolean nova)
    {
        setVisible(true);
        // Every start shows question 1 first.
        cisloOtazky = 1;

        //-------------------nová sada -------------------------------------------------
        if(nova ==  true)
        {
            souborOtazek = JOptionPane.showInputDialog("Zadej jméno souboru otázek");
            // showInputDialog returns null on cancel or close, and the program then ends with
            // status 1.
            if (souborOtazek == null) System.exit(1); //null se vrátí když se zmáčkne křížek.
            cesta = W.getRootOtazky() + W.fs + W.getCestaOtazky();
            try
            {
                W.vytvorSoubor(cesta, souborOtazek);
            } catch (IOException ex) {W.chyba("Nová nelze vytvořit soubor"); }

            //---------vynuluju pole řádků otázek, nastavím základní parametry----------------
            for (int i = 2; i < 81; i++) RO[i] = i + "◘◘◘◘ ";  //prázdný nový soubor

            // Slots 2 to 80 were just filled with empty rows holding four ◘ marks, so ukaz can
            // split any slot the navigation reaches.
            RO[0] = "§TA§P1§M20§FN§QN§N6";
            RO[1] = "1◘☺☺•Vypočítej:☺☺3  +  1  =◘♠Výsledek :◘4◘ ";
            // The N6 in the header above does not survive: uloz rebuilds RO[0] from the text
            // fields with this count.
            pocetOtazek = 1;                                //zabuduju  jen jednu otázkuy
            text[5].setText(pocetOtazek + "");              //vypíšu ji do textu
            // The file is saved before nactiPrvniRadek, so the header written comes from the text
            // fields; nactiPrvniRadek then reads it back into sada.
            uloz();                                         //uloží nový soubor
        } //konec nová

        else //-------- pokračuj v práci-----------------------------------------------------------------------------
        {
            nacti();
        }

        nactiPrvniRadek();                  //nastaví parametry sady a texty podle prvního řádku
        ukaz();                             //ukáže aktuální otázku a rozkóduje ji

    }

//---------------------------------------------------------------------------------------------------------
//---------------------------------------------------------------------------------------------------------
//---------------------------------------------------------------------------------------------------------
// Ukáže aktuální řádek zadaný v pointeru. Rozkóduje a zobrazí otázku.
    private static void ukaz()
    {
        String str = getString() ;  //aktuální řádek otázky
        text[6].setText("" + cisloOtazky);     //číslo otázky na tomto panelu
        // The -1 limit keeps trailing empty fields, so an empty row like "2◘◘◘◘ " still gives five
        // parts and R[1] to R[4] exist. A row with fewer than four ◘ marks throws
        // ArrayIndexOutOfBoundsException here.
        String[] R = str.split("◘", -1);
        tA.setText(R[1]);
        tF1.setText(R[2]);
        // The third field is kept in RO as K.zakoduj returns it and shown after K.dekoduj.
        // vytvorRO applies K.zakoduj again when it builds the row.
        tF2.setText(K.dekoduj(R[3]));               //třetí část je zakódovaná

        //poslední část může obsahovat text a za § cestu k obrázku
        
        if (R[4].contains("§"))
        {
           // A split without -1 drops a trailing empty field, so OBR[1] exists only when text
           // follows the §. vytvorRO adds the § only when tF4 is not empty.
           String[] OBR = R[4].split("§");

           Otazka.getDialog().getDolni().setObrazek(OBR[1]);
           tF3.setText(OBR[0]);
           tF4.setText(OBR[1]);
        }
        else
        {
          Otazka.getDialog().getDolni().setObrazek("");
          tF3.setText(R[4]);
          tF4.setText("");
        }
        
        Otazka.nactiOtazku();
        
    } //ukaz

//------------------------------------------------------------------------------------------------------
// vytvoří z dat v notačníku řádek pro ukládání do souboru

    private static void vytvorRO()
    {
        String s2 = tF2.getText();  // jde o kódovací string
        s2 =  K.zakoduj(s2);                    //vrací kódovaný stirng

        String sA = tA.getText();           // textový obsah areaky
        // A raw newline would split one question row into two file lines. ☺ is one char, like \n,
        // so the length is kept and saved caret positions stay valid. Example: "a\nb" becomes
        // "a☺b", both of length 3.
        sA = sA.replace("\n", "☺"); // nový řádek nahradím značkou ☺
        // Writing the text back can move the caret, which is why stisk puts it back to poziceK1.
        tA.setText(sA);

        String s;
        // Row layout is number◘tA◘tF1◘tF2 after K.zakoduj◘tF3, plus §tF4 only when tF4 has text,
        // so ukaz finds a path exactly when one was given.
        if (tF4.getText().equals(""))
           s = cisloOtazky + "◘" + sA+ "◘" + tF1.getText() +"◘" + s2 +"◘" +   //sestavím řádek otázky
                tF3.getText();
        else
           s = cisloOtazky + "◘" + sA+ "◘" + tF1.getText() +"◘" + s2 +"◘" +   //sestavím řádek otázky
                    tF3.getText() + "§" + tF4.getText();

        // Only the slot of the current question changes; the file is written only by uloz.
        RO[cisloOtazky] = s;    // vložil řádek do pole řádků

    }

//-----------------------------------------------------------------------
    // Načte nastavení parametrů sady z kontrolek
    // volá ji ulož
    private static void zjistiParametry()
    {
        // Only exactly A, B or C changes the type. Any other text leaves the previous type in sada
        // but is still written into RO[0].
        if(text[0].getText().equals("A"))  sada.setTyp('A');
        if(text[0].getText().equals("B"))  sada.setTyp('B');
        if(text[0].getText().equals("C"))  sada.setTyp('C');

        sada.setCisloSady(1);
        sada.setIndexSady(1);
        // parseInt throws NumberFormatException on text that is not a number. The 1 - 40 ranges in
        // the labels are not checked here.
        sada.setObtiznost(Integer.parseInt(text[1].getText()));
        // An empty field is stored as 0, meaning no limit. nactiPrvniRadek later shows it as "0",
        // not as empty.
        String maxPokusu = text[2].getText().trim().equals("") ? "0" : text[2].getText(); // nic = bez omezení pokusů
        sada.setMaxPokusu(Integer.parseInt(maxPokusu));
        sada.setSouborOtazek(souborOtazek);

        // Any text other than exactly "A" counts as N, here and for Q.
        sada.setDesetinne(text[3].getText().equals("A"));
        sada.setQ(text[4].getText().equals("A"));

        // The header is rebuilt from the fields on every save, so K.kodujPrvniRadek in uloz always
        // receives a freshly built line. Example: fields A, 1, empty, N, N with 3 questions give
        // "§TA§P1§M0§FN§QN§N3".
        RO[0] = "§T" + text[0].getText() + "§P" + text[1].getText() + "§M" + maxPokusu +
                "§F" + text[3].getText() + "§Q"  + text[4].getText()+"§N" + pocetOtazek;
    }

//----------------------------------------------------------------------------------------
// uloží celé pole RO do zvoleného souboru, první řádek zakóduje
    private static void uloz()
    {
        zjistiParametry();  // získa data pro uložení z nastavených kontrolek v okně

        // After each save RO[0] holds this coded form. nactiPrvniRadek tests for ♀ before parsing
        // it again.
        RO[0] = K.kodujPrvniRadek(RO[0]);

        try {
            // The separators and formatting marks are non-ASCII, so writing and reading both use
            // UTF-8. "UTF8" and "UTF-8" name the same charset.
            Writer vystup = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(W.getRootOtazky() + W.fs + W.getCestaOtazky() + W.fs
                    + souborOtazek), "UTF8"));

            // All 81 slots are written, unused ones too, so the file always has the fixed length
            // that nacti reads.
            for (int i = 0; i < 81; i++)
                vystup.write(RO[i] + W.enter);
            vystup.close();
        } catch (IOException ex)  { W.chyba("VytvorOtazky  - uloz"); }

    }//uloz

//---------------------------------------------------------------------------
// Nahraje pole řádků otázek a tedy celý soubor do pole RO
public  void nacti()
{
        try
        {
            BufferedReader vstup = new BufferedReader(new InputStreamReader(
                    new FileInputStream(W.getRootOtazky() + W.fs + W.getCestaOtazky() + W.fs
                    + souborOtazek), "UTF-8"));
            // This reads exactly the 81 lines uloz writes: the header and 80 question slots.
            for (int i = 0; i < 81; i++)
                RO[i] = vstup.readLine();
            vstup.close();
        } catch (IOException ex) { W.chyba("Vytvor otazky.nacti()"); }


        // readLine returns null past the end of the file, so a file shorter than 81 lines leaves
        // nulls in RO, and an empty file makes this test throw NullPointerException.
        if (RO[0].contains("°"))    //pokud první řádek obsahuje °
              zakodujSaduOtazek();  //zakóduje otázky

 }

//-----------------------------------------------------------------------
// rozkóduje první řádek s parametry sady a nastaví soubor otázek
private static void nactiPrvniRadek()
{

    // Only a line containing ♀ goes through K.dekodujPrvniRadek; a header without it is parsed as
    // it stands.
    if (RO[0].contains("♀"))
          RO[0] = K.dekodujPrvniRadek(RO[0]);

      // The header starts with §, so R[0] is empty and the loop starts at 1. Example:
      // "§TA§P1§M20§FN§QN§N6" gives TA, P1, M20, FN, QN and N6. The T, F and Q tests read
      // charAt(1), so those parts need at least two characters, and an empty part throws at
      // charAt(0).
      String[] R = RO[0].split("§");
      for(int i = 1; i < R.length; i++)
      {
          if (R[i].charAt(0) == 'T') sada.setTyp(R[i].charAt(1));
          if (R[i].charAt(0) == 'P') sada.setObtiznost(Integer.parseInt(R[i].substring(1,R[i].length())));
          if (R[i].charAt(0) == 'M') sada.setMaxPokusu(Integer.parseInt(R[i].substring(1,R[i].length())));
          if (R[i].charAt(0) == 'N') pocetOtazek = Integer.parseInt(R[i].substring(1,R[i].length()));
          if (R[i].charAt(0) == 'F' && R[i].charAt(1) == 'A') sada.setDesetinne(true);
          if (R[i].charAt(0) == 'F' && R[i].charAt(1) == 'N') sada.setDesetinne(false);
          if (R[i].charAt(0) == 'Q' && R[i].charAt(1) == 'A') sada.setQ(true);
          if (R[i].charAt(0) == 'Q' && R[i].charAt(1) == 'N') sada.setQ(false);
      }//for
      
      sada.setCisloSady(1);
      sada.setIndexSady(1);
      sada.setSouborOtazek(souborOtazek);
      text[0].setText(sada.getTyp()+"");
      text[1].setText(sada.getObtiznost()+"");
      text[2].setText(sada.getMaxPokusu()+"");
      if (sada.getDesetinne()==true)  text[3].setText("A"); else text[3].setText("N");
      if (sada.getQ()==true)  text[4].setText("A"); else text[4].setText("N");
      text[5].setText(pocetOtazek+"");
      text[6].setText(cisloOtazky+"");
}
//-----------------------------------------------------------------------------------
    public static Sada getSada()  {return sada;}

//-----------------------------------------------------------------------------------
    public static String getString() {return RO[cisloOtazky];}

//------------------------------------------------------------------------------------
    //--- aktualizuje souborOtázek
    public static void setSouborOtazek(String soubOt) {
      // This keeps the name in the field and in sada the same; uloz and nacti build the file path
      // from this field.
      souborOtazek = soubOt;
      sada.setSouborOtazek(souborOtazek);
    } //set Soubotazky

//------------------------------------------------------------------------------------
   public static void vloz(String s2)   //jedná se o doplněk
    {   //1.1 - přiřadím správnou areaku
        //1.2-zjistím její pozici atd...

        int pozice,delka;
        String s="",s1="",s3 = "";
        pozice =0;
        delka = 0;

        // Each area keeps its own insert position, set by the last key release or click in it.
        // Example: text "ab", position 1 and mark "☺" give "a☺b", and the next mark goes at
        // position 2.
        switch(cisloArea)    {
            case 1: {pozice = poziceK1; s = tA.getText(); delka = s.length();
                    // On empty text both this test and the next hold; each sets just the mark, so
                    // the result is the same.
                    if(pozice == 0) tA.setText(s2 + s);//vlevo
                    if(pozice == delka) tA.setText(s + s2);//vpravo
                    // A stored position past the end of the text matches none of the three tests,
                    // so nothing is inserted, yet the position still moves on.
                    if (pozice>0 && pozice<delka)
                    {
                       s1 = s.substring(0,pozice);
                       s3 = s.substring(pozice, delka);
                       tA.setText(s1 + s2+ s3);
                    }
                    poziceK1 = pozice + s2.length(); //další značka až za touto
                   }
                 break;

            case 2: {pozice = poziceK2; s = tF1.getText(); delka = s.length();
                    if(pozice == 0) tF1.setText(s2 + s);//vlevo
                    if(pozice == delka) tF1.setText(s + s2);//vpravo
                    if (pozice>0 && pozice<delka)
                    {
                       s1 = s.substring(0,pozice);
                       s3 = s.substring(pozice, delka);
                       tF1.setText(s1 + s2+ s3);
                    }
                    poziceK2 = pozice + s2.length(); //další značka až za touto
                   }
                 break;

           case 3: {pozice = poziceK3; s = tF2.getText(); delka = s.length();
                    if(pozice == 0) tF2.setText(s2 + s);//vlevo
                    if(pozice == delka) tF2.setText(s + s2);//vpravo
                    if (pozice>0 && pozice<delka)
                    {
                       s1 = s.substring(0,pozice);
                       s3 = s.substring(pozice, delka);
                       tF2.setText(s1 + s2+ s3);
                    }
                    poziceK3 = pozice + s2.length(); //další značka až za touto
                   }
                 break;

           case 4: {pozice = poziceK4; s = tF3.getText(); delka = s.length();
                    if(pozice == 0) tF3.setText(s2 + s);//vlevo
                    if(pozice == delka) tF3.setText(s + s2);//vpravo
                    if (pozice>0 && pozice<delka)
                    {
                       s1 = s.substring(0,pozice);
                       s3 = s.substring(pozice, delka);
                       tF3.setText(s1 + s2+ s3);
                    }
                    poziceK4 = pozice + s2.length(); //další značka až za touto
                   }
                  break;
         }//sw

        // This stores the changed area in RO, then redraws the areas from RO and calls
        // Otazka.nactiOtazku.
        vytvorRO();
        ukaz();
         
    }
   
//-------------------------------------------------------------
   //reaguje na stískání klávesnice
   
   private static void stisk(int i)
   {
       // This runs on every key release, so RO[cisloOtazky] always holds the text as typed when
       // Otazka.nactiOtazku is called.
       cisloArea  = i;
       vytvorRO(); //uloží změny aktuální otázky do RO
       Otazka.nactiOtazku();
       
       switch(i){
           // vytvorRO has just reset the text of tA, so the caret goes back to the saved position.
           // The focus calls return the focus to the area.
           case 1: tA.setCaretPosition(poziceK1);
                   tA.requestFocusInWindow();
                   tA.grabFocus() ;
                   tA.requestFocus();
                 break;
           case 2: tF1.setCaretPosition(poziceK2);
                   tF1.requestFocusInWindow();
                   tF1.grabFocus() ;
                   tF1.requestFocus();
                break;
           case 3: tF2.requestFocusInWindow();
                   tF2.grabFocus() ;
                   tF2.requestFocus();
                 break;
           case 4:   tF3.requestFocusInWindow();
                     tF3.grabFocus() ;
                     tF3.requestFocus();
                break;
            
       }
   }
   
  //-------------------------------------------------------------
  // převede pole RO do zakódovaného stavu a uloží ho
  // je volána při načtení souboru
   private static void zakodujSaduOtazek(){
      
       nactiPrvniRadek();
       
       // Only slots 1 to pocetOtazek are converted. nactiPrvniRadek runs first so that pocetOtazek
       // comes from the file header.
       for(int i= 1;i<=pocetOtazek;i++)
       {
           String[] R = RO[i].split("◘", -1);
           String r3  = K.zakoduj(R[3]);
           // An empty last field becomes a single space, the same as in new empty rows.
           if (R[4].equals("")) R[4] = " ";
           RO[i] = R[0] +"◘" + R[1] +"◘" + R[2] +"◘" + r3 + "◘" + R[4];          
       }
       
       // Saving rebuilds RO[0] from the text fields that nactiPrvniRadek just filled.
       uloz();
   }
   
  //------------------------------------------------------------------
  private static void vlozOtazku(){
   // posune otázky za aktuální o jednu dál, aktuální otázka se tak zkopíruje za sebe
      
      if (pocetOtazek < 80)
      { 
        pocetOtazek++;
        text[5].setText(pocetOtazek + "");     //napsa do textField 

        // This runs from the top down so each RO[i-1] is read before it is overwritten. Example:
        // with pocetOtazek going from 3 to 4 and cisloOtazky 2, RO[4]=RO[3] and RO[3]=RO[2], so
        // RO[2] and RO[3] are equal: the current question now appears twice.
        for (int i = pocetOtazek; i > cisloOtazky; i--) RO[i] = RO[i-1];
    
        ukaz();
        uloz();
      }
      else W.ukaz("Max. 80 otázek!");
      
    
  } 
  //------------------------------------------------------------------
  private static void odstranOtazku(){
   // posune otázky za aktuální o jednu zpět, aktuální otázka se tak odstraní

      if (pocetOtazek > 1)
      {
        pocetOtazek--;
        text[5].setText(pocetOtazek + "");     //napsa do textField

        // This reads RO[i+1] only up to the old count, at most RO[80], so it stays in bounds.
        // Example: with the count going from 4 to 3 and cisloOtazky 2, RO[2]=RO[3] and
        // RO[3]=RO[4]. The old RO[4] stays in the array but lies past pocetOtazek.
        for (int i = cisloOtazky; i <= pocetOtazek; i++) RO[i] = RO[i+1];
        // Deleting the last question would leave cisloOtazky one past the count, so it moves back
        // to the new last question.
        if (cisloOtazky > pocetOtazek) cisloOtazky = pocetOtazek;

        ukaz();
        uloz();
      }
  }
  //------------------------------------------------------------------
}//VytvorOtazky
