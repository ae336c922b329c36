/*
 * Shows one label whose text the static info method rebuilds as HTML for a topic index. Index 0
 * and index 100 give fixed help pages. Indices 1–99 are items read from Polozka: the text gives
 * the current level, the next level's cost in EP and in energy checked against Sektor's stock, and
 * its research state, and items 1–10 add their own lines. The label is one static Popisek shared
 * by every Panel2 and by info, so info needs no instance, but its text is only seen once a panel
 * has added the label. zobraz applies the border and background colours taken from Zak.
 */
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**   Panel zobrazuje v zavislosti na situaci ruzne informace. 
 */
//-----------------------------------------------------------------
public class Panel2 extends JPanel {

//  Pomocna promenna-kontejner. Do nej se priradi retezec
   private final static Popisek popisek  = new Popisek("Nic") ;  
   
//--------------------------------------------------------------    
   
public Panel2() {

// The constructor only adds the label; the border and background come later from zobraz, so a
// panel shown before zobraz keeps the default look.
add(popisek);


 }
//---------------------------------------------------------------------


/**  Zobrazeni panelu s parametry
 */

public void zobraz() {                         
   // The border is a 3-pixel line, and each call replaces the previous border and background, so
   // zobraz can be run again when Zak's colours change.
   setBorder(BorderFactory.createLineBorder(Zak.getRamecek(),3)); // nastaveni ramcku
    setBackground(Zak.getPozadi());     // Nastaveni barvy pozadi      
    
 }
//-------------------------------------------------------------------------

/**   Podle indexu polozky pripravi a zobrazi popisek. 
 *    Text je sestaven podle typu vybrane polozky.  Potom se text vypise na panel
 */

public static void info(int idx) {
    // Each of v1–v10 defaults to a line break, so an unset slot becomes an empty line, while v11
    // closes the text and defaults to nothing. Cases assign only the slots they need and leave the
    // rest to these defaults or to the item header built below.
    String v1 = "<br>" ;
    String v2 = "<br>" ;
    String v3 = "<br>" ;
    String v4 = "<br>" ;
    String v5 = "<br>" ;
    String v6 = "<br>" ;
    String v7 = "<br>" ;
    String v8 = "<br>" ;
    String v9 = "<br>" ;
    String v10 = "<br>" ;
    String v11 = "" ;
    // u is the item's current level, vl its property value at that level and vl2 at the next; all
    // three stay 0 for idx 0 and 100, where no item is read.
    int u = 0 ;
    int vl = 0 ;    
    int vl2 = 0 ;     
    boolean nejvyssi = false ;   // polozka uz ma nejvyssi uroven

 // Only indices 1–99 are items with levels; 0 and 100 skip this block, so their cases must set v1,
 // including the opening html tag, themselves.
 if (idx>0 && idx<100) {
    nejvyssi = false ;
    u = Polozka.getUroven(idx) ; 
    vl = Polozka.getVlastnost(idx,u) ;

 // Below level 8 the header describes level u+1; at 8 or above nejvyssi is set and the whole text
 // is replaced at the end.
 if (u<8) {
    vl2 = Polozka.getVlastnost(idx,u+1) ;
      
v1 = "<html><u><i>"+ Polozka.getNazev(idx)+" (úroveň "+ Polozka.getUroven(idx) + " )</u></i><br>" ;
v8 = "Vyšší úroveň: <br>"  ;
// Cost is red only when it exceeds the EP in stock, so an equal amount counts as affordable: cost
// 40 with 40 EP is green, with 39 EP red.
if (Polozka.getMtz(idx,u+1)> Sektor.getEp())
     {v9 = "<font color='red'>CENA :    "+Polozka.getMtz(idx,u+1)+"  EP     (k dispozici:" + Sektor.getEp() + " EP)</font><br>"  ;}
    else
     {v9 = "<font color='green'>CENA :    "+Polozka.getMtz(idx,u+1)+"  EP     (k dispozici:" + Sektor.getEp() + " EP)</font><br>"  ;}
// Same colour rule for the energy in MJ that the next level needs, against Sektor's stock.
if (Polozka.getEnergie(idx,u+1)>Sektor.getEnergie())  
     {v10 =  "<font color='red'>Potřebná energie:     "+Polozka.getEnergie(idx,u+1)+" MJ    (k dispozici:"+ Sektor.getEnergie()+" MJ)<br></font>"  ; }  
    else 
     {v10 ="<font color='green'>Potřebná energie:     "+Polozka.getEnergie(idx,u+1)+" MJ    (k dispozici:"+ Sektor.getEnergie()+" MJ)</font><br>"  ;}
// A research level above u means level u+1 is already researched, e.g. level 2 with researched 3
// is green; otherwise the number of research parts comes from getDelkaVyz at level u.
if (Polozka.getVyzkoumano(idx)>u) 
     {v11 = "<font color='green'>Vyšší úroveň JE VYZKOUMÁNA!</font>" ;}
     else 
     {v11 = "<font color='red'>Vyšší úroveň NENÍ VYZKOUMÁNA!</font> Výzkum vyšší úrovně je rozdělen na <font color='red'>"+ Polozka.getDelkaVyz(idx,u) + "</font> částí" ;} 
         

  }
else {nejvyssi = true ;}
            

 }              // konec  if (idx>0 && idx<100)
 

// For idx outside 1–99 nejvyssi stays false, so 0 and 100 always reach the switch; indices 1–99
// without a case keep only the header.
if (!nejvyssi)

switch(idx) {

// Case 0 fills every slot and empties v11 itself, since no header is built for it.
case  0 : v1 = "<HTML><b><u>Výzkum</b></u><br>"; 
          v2 = "Každý výzkumný projekt jerozdělen na mnoho dílčích částí.<br>";
          v3 = "Čím vyšší úroveň zařízení se má zkoumat, tím je projekt rozsáhlejší.<br>";
          v4 = "Rozsáhlejší projekt je rozdělen na více částí a proto trvá výzkum mnohem déle.<br>";
          v5 = "Umělá inteligence UI zpracuje každý den jednu část projektu (na vyšších úrovních více).<br>" ;
          v6 = "Je třeba zapojit do výzkumu asistenty, docenty a vědce.<br>"; 
          v7 = "Asistent zpracuje každý den jednu část projektu.<br>";
          v8 = "4 asistenti a jeden docent tvoří skupinu, která zpracuje denně 8 částí.<br>";
          v9 = "3 skupiny a jeden vědec tvoří vědecký tým, který zpracuje denně 30 částí.<br>";
          v10 = "Činnost vědeckých týmů lze znásobit výstavbou laboratoře (na 1 úrovni dvojnásobně).<br>";
          v11 = "" ;
          break ;


// Items 1–10 keep v1 from the header; cases that assign v8–v10 overwrite the header's next-level,
// cost and energy lines, while v11 with the research state remains.
case  1 : // akcelerator
        v2 = "Kosmická loď se na začátku pohybuje rychlostí 100 000 Km/h.<br>";                
        v3 = "Vzhledem k obrovským vzdálenostem ve vesmíru je tato rychlost velmi malá.<br>";
        v4 = "Proto je nutné kosmickou loď urychlovat na větší rychlost. K tomu slouží AKCELERÁTOR.<br>";                
        v5 = "Každá vyšší úroveň akcelerátoru zvýší rychlost kosmické lodi na dvojnásobek.<br>";
        // vl counts hundreds of thousands of km/h: the text appends five zeros, so vl 2 shows
        // 200000 km/h and vl2 4 shows 400000.
        v6 = "Současná rychlost kosmické lodi je:  " + vl + "00000 km/h. <br>";
        v7 = "Rychlost kosmické lodi na vyšší úrovni Akcelerátoru bude  " + vl2 + "00000 km/h.  <br>";
        
break ;

case 2: // generator
        v2 = "Generátor vyrábí energii.  Každá vyšší úrověň zvyšuje účinnost výroby energie.<br>";                
        v3 = "(přesněji řečeno: generátor energii nevyrábí, ale přeměňje její formu tak, aby byla použitelná)<br>"; 
        // Output per day is (Sektor.getGen()+1)*10*Lod.getUroven(); with getGen 2 and ship level 3
        // that is 3*10*3 = 90 MJ, and the next-level line uses +2, giving 4*10*3 = 120 MJ.
        if (vl==0) {v4 = "Současná účinnost je 0 % - žádná energie se nevyrábí! <br>" ;}
          else {v4 = "Současná účinnost je  " + vl + " %  ("+ (Sektor.getGen()+1)*10*Lod.getUroven()+ " MJ/den)<br>" ;}
        v5 = "Účinnost na vyšší úrovni bude " + vl2 + " %  ("+ (Sektor.getGen()+2)*10*Lod.getUroven()+ " MJ/den)<br>" ;
               
v7=" <br>";      

break ;

case 3: //akumulator
        v2 = "Akumulátor slouží k ukládání energie na pozdější využití.  <br>";                
        v3 = "Každá vyšší úrověň umožňuje ukládat větší množství energie (zvyšuje kapacitu) akmulátoru.<br>"; 
        // Zero capacity gets its own sentence; any other vl is printed in GJ.
        if (vl==0) {v4 = "Současná kapacita je 0 GJ - žádná energie se neukládá <br>" ;}
          else {v4 = "Současná kapacita je  " + vl + " GJ  energie (1 GJ = 1 000 MJ)  <br>" ;}
        v5 = "Kapacita na vyšší úrovni bude " + vl2 + " GJ  energie (1 GJ = 1 000 MJ)  <br>" ;        
v7=" <br>";        

break ;


case 4:  // umela inteligence
        v2 = "Systémy umělé inteligence (UI) umožňují provádět výzkum.  <br>";  
        v3 = "UI pracují na bázi neuronových sítí, genetického programování a expertních systémů. <br>" ;      
        v4 = "Každá vyšší verze (úrověň) zpracuje více částí výzkumného projektu za den.<br>";                
        v5 = "Současná verze: Počet zpracovaných částí projektu za den: "+ vl  +"   <br>"; 
        v6 = "Vyšší verze: Počet zpracovaných částí projektu za den: "+ vl2 + " <br>" ;      

break ;

case 5:  // alternativni zdroje
        v2 = "Alternativní zdroje energie mohou zvýšit produkci energie.  <br>";                
        v3 = "Čím vyšší úroveň, tím větší množství energie za den vyrobí. <br>";  
        v5 = "Současná verze:  " + vl  +" MJ/den  <br>";
        v6 = "Vyšší verze: " + vl2 +" MJ/den<br>";        

break ;

case  6:  // laborator
        v2 = "Výstavba laboratoře může značně urychlit vědecký výzkum. <br>";
        v3 = " <br>";        
        v5 = "Současná verze zrychluje činnost " + vl  +" krát  <br>";
        v6 = "Vyšší verze zrychluje činnost " + vl2 +" krát "; 
 
break ;
      

case  7: // detektor kosmickeho zareni
        v2 = "Všude ve vesmíru je přítomno kosmické záření. <br>";        
        v3 = "Detektor na kosmické lodi na začátku zachycuje pouze záření nízké frekvence (červená barva).<br>";
        v4 = "Pro detekování vyšších frekvencí je nutné vyzkoumat vyšší úroveň detektoru.<br>";
        v5 = "Jakmile je detektor vyzkoumán, můžeš okamžitě zachytávat záření vyšších frekvení.<br>";
        v6 = "Zásah paprsku s vyšší frekvencí (energií) přinese více bodů.<br>";
        v7 = "Kolik bodů získáš záleží na tvé úspěšnosti! Maximální hodnota skóre při zasažení paprsku je:<br>";
        v8 = "<font color='red'>Červený  10 bodů </font> ; <font color='orange'>Oranžový 20 bodů </font> ; <font color='yellow'>Žlutý 40 bodů </font> ; <font color='rgb(0,255,0)'>Zelený  80 bodů</font><br>";
        v9 =" <font color='rgb(100,200,255)'>Indigový 120 bodů </font> ; <font color='blue'> Modrý 200 bodů</font> ; <font color='purple'>Fialový 300 bodů</font>; <font color='white'>Bílý 500 bodů</font> <br>";
        v10 = "Použití detektoru nestojí žádnou energii, ani EP <br>";
        
 
break ;
      

case  8: // laser
        v2 = "Paprsky kosmického záření je možné zachytit pomocí LASERU. <br>";                
        v3 = " Vyšší úroveň LASERU  znamená větší záběr.<br>";
        v4 = " Vyšší úroveň také snižuje dobu potřebnou k nabití LASERU.<br>";
        // These checks use Lod.getLaser(), not u. Range is 2*vl+40 and recharge 11 minus the laser
        // level: with vl 5 and laser 3 that is range 50 and 8 hours, and the next level shows
        // 2*vl2+40 and 7 hours.
        if (Lod.getLaser()==0) {v5 = "Současná verze:  LASER nelze použít  <br>";}   
          else {v5 = "Současná verze:  záběr " +(2*vl+40)+ " ; doba nabíjení: "+ (11-Lod.getLaser()) + " hodin<br>";} 
        if (Lod.getLaser()<8) { v6 = "Vyšší verze:  záběr " +(2*vl2+40)+ " ; doba nabíjení: "+ (10-Lod.getLaser()) + " hodin <br>";}
          else { v6 = "Toto je nejvyšší úroveň !";}
        v7 = "Laser je možné vystřelit klávesou MEZERNÍK. <br>";       
        v8 = "Výstřel Laseru nestojí žádnou energii, ani EP, ale sníží skóre!<br>";         
        // v9 and v10 replace the header's EP and energy lines with the score cost, taken from
        // getMtz at level u and u+1.
        if (Lod.getLaser()==0) {v9 = "Současná verze:  LASER nelze použít  <br>";}   
          else {v9 = "Současná verze:  výstřel LASERU stojí "+ Polozka.getMtz(idx,u) + " bodů skóre<br>" ;} 
        if (Lod.getLaser()<8) {v10 = "Vyšší verze:  výstřel LASERU stojí "+ Polozka.getMtz(idx,u+1) + " bodů skóre<br>" ;}   
          else {v10 = "Toto je nejvyšší úroveň !" ;}

break ;
      

case  9: // multiplikator
        v2 = "Násobí hodnotu zasaženého paprsku! <br>";                
        v3 = "Čím je vyšší úroveň multiplikátoru, tím více bodů za zasažený paprsek získáš.<br>";
        v7 = "Multiplikátor se spustí klávesou M.<br>";        
        v8 = "Použití multiplikátoru nestojí žádnou energii, ani EP, ale sníží skóre!<br>";         
        // With the multiplier at level 0, both current-version lines say it cannot be used; the
        // next-version lines v6 and v10 are filled either way.
        if (Lod.getMultiplikator()==0) {v5 = "Současná verze:  MULTIPLIKÁTOR nelze použít  <br>";
                                         v9 =  "Současná verze:  MULTIPLIKÁTOR nelze použít  <br>" ;}   
          else {v5 = "Současná verze:  Hodnota  paprsku je navýšena na " + vl + " %  <br>"; 
                  v9 = "Současná verze: Spuštění MULTIPLIKÁTORU stojí "+ Polozka.getMtz(idx,u) + " bodů skóre<br>" ;} 
          v6 = "Vyšší verze:  Hodnota  paprsku je navýšena na " + vl2 + " %  <br>"; 
          v10 = "Vyšší verze:  Spuštění MULTIPLIKÁTORU stojí  "+ Polozka.getMtz(idx,u+1) + " bodů skóre<br>";
 break ;
      
        
case  10: // prodlouzeny let
        v2 = "Na začátku trvá let jeden den: 24 hodin. Let je možné prodloužit.<br>";
        v3 = "Jak roste tvoje úroveň, délka letu se prodlužuje.<br>";             
        v4 = "Další možnost jak letět déle, je použití funkce:  'Prodloužený let' <br>";
        v7 = "Let je možné prodloužit klávesou L. <br>";
        v8 = "Prodloužení letu nestojí žádnou energii, ani EP, ale sníží skóre!<br>";
        // Same pattern as the multiplier, keyed on Lod.getProdlouzeny(); vl and vl2 are printed as
        // percentages the flight is extended to.
        if (Lod.getProdlouzeny()==0) {v5 = "Současná verze:  Prodloužit let není možné  <br>";
                                      v9 =  "Současná verze:  Prodloužit let není možné   <br>" ;}   
          else {v5 = "Současná verze:  Prodlouží let na " + vl + " %  <br>";
                  v9 = "Současná verze: Prodloužení letu stojí "+ Polozka.getMtz(idx,u) + " bodů skóre<br>" ;} 
          v6 = "Vyšší verze:  Prodlouží let na  " + vl2 + " %  <br>";
          v10 = "Vyšší verze:  Prodloužení letu stojí  "+ Polozka.getMtz(idx,u+1) + " bodů skóre<br>" ;

 break ;        
        



case 100:  //  vyzkumne a energeticke centrum
           
        // Index 100 sets its own html heading because the item header never runs for it; v10 and
        // v11 keep their defaults.
        v1 = "<HTML><b><u>Výzkumné a energetické centrum</b></u><br>";
        v2 = "Zde je velín ovládající hospodaření s eneregií (generátor a akumulátor).<br>" ;
        v3 = "Zde se také zadávají a spouštějí výzkumné vědecké projekty a buduje se zde laboratoř.<br>" ;
        v4 = "Každý výzkum trvá určitou dobu, je-li spuštěn není již možné jej změnit!<br>" ;
        v5 = "Každou úroveň konkrétního vybavení musíš nejdříve vyzkoumat a teprve poté můžeš úroveň zvýšit!<br>"; 
        v6 = "Vždy musíš mít dostatek energie a EP na zvýšení úrovně!<br>" ;
        v7 = "Generátor a akumulátor na úrovni 1 je již vyzkoumán a až budeš mít dost EP, můžeš je zapnout.<br>"; 
        v8 = "Akcelerátor na první úrovni již byl dokonce zapnut: Kosmická loď letí!<br>" ;
        v9 = "Rychlost kosmické lodi můžeš zvyšovat pomocí vyšší úrovne akcelerátoru ...<br>";
        
break ;
               
             


} // konec switch

// Slots join in order v1 to v11; Swing renders the label as HTML only when the text starts with an
// html tag, which v1 carries for 0, 100 and items below their top level.
popisek.setText(v1+v2+v3+v4+v5+v6+v7+v8+v9+v10+v11);

// At the top level the composed text holds only defaults and is replaced here, so this line must
// follow the setText above.
if (nejvyssi) popisek.setText("Již byla dosažena nejvyšší úroveň !!!") ;

  }
//------------------------------------------------------------------

} // konec tridy
