/**
 * Keeps the ship state as static fields with getters and setters, and derives three values from
 * them. getPlanety turns vzdalenost into a count from 1 to 102 using ascending thresholds.
 * getUroven takes the truncated square root of pocetLetu times that count. getHodnost turns the
 * level into a rank from 1 to 25 and also writes the matching title into LevyPanelOkna.hodnostLB.
 * Because every member is static, all callers share one copy. The derived values are recomputed on
 * each call, so asking for the rank runs getUroven, getPlanety and the W.maxVzdalenost() call each
 * time.
 */
public class Lod {

/**
 * Stored as a double and read only by the threshold ladder in getPlanety, where any value below 8
 * gives a planet count of 1.
 */
private static double vzdalenost=0;                 //ujeta vzdalenost
/**
 * Only stored and returned here; it plays no part in the level or rank.
 */
private static int skore=0;
//-----------------------------------------------------------------------------baterie
private static int detektor=1;                      //Detektor
private static int multiplikator=0;                 //Multiplikátor
/**
 * Starts at 1, while multiplikator, laser and prodlouzeny start at 0.
 */
private static int akcelerator=1;                   //Akcelerator 
private static int laser=0;                         //Laser
private static int prodlouzeny=0;                   //Prodlouzeny okruh
/**
 * At its starting value of 0 the product in getUroven is 0, so the level is raised to its minimum
 * of 1.
 */
private static int pocetLetu=0;                     //Pocet letu

//........................................................................ GETS  
    public static double getVzdalenost(){return vzdalenost;}
    public static int getSkore(){return skore;}
    public static int getDetektor(){return detektor;}
    public static int getMultiplikator(){return multiplikator;}
    public static int getAkcelerator(){return akcelerator;}
    public static int getLaser(){return laser;}
    public static int getProdlouzeny(){return prodlouzeny;}
    public static int getPocetLetu(){return pocetLetu;}

    
    /**
     * Multiplies pocetLetu by the planet count, takes the square root and truncates it with the
     * int cast. Example: pocetLetu 10 and vzdalenost 20 give 3 planets, and sqrt(30) = 5.47
     * becomes level 5.
     */
    public static int getUroven(){
        int uroven = (int)Math.sqrt(pocetLetu * getPlanety());
        // Keeps the level at least 1. A product of 0 gives sqrt 0, and a negative product gives
        // NaN, which the int cast turns into 0; both cases end up as 1.
        if (uroven == 0)uroven++;
        
        return uroven;}
    
    /**
     * Each if is tested in turn against thresholds that only rise, so the last one that passes
     * sets both the number and the label. Example: level 22 passes 20 but not 25, giving rank 7
     * and the title "Podporučík". The label text is written once for every threshold passed, and
     * only the last write stays.
     */
    public static int getHodnost(){
        int hodnost=1;
        // Sets the default title first so that levels 1 and 2, which pass no threshold, still show
        // a title.
        LevyPanelOkna.hodnostLB.setText("Začátečník");
        // getUroven is called only once, so getPlanety and W.maxVzdalenost run once per rank
        // lookup.
        int urov = getUroven();
        if (urov>=3){hodnost=2;LevyPanelOkna.hodnostLB.setText("Svobodník");}
        if (urov>=6){hodnost=3;LevyPanelOkna.hodnostLB.setText("Desátník");}
        if (urov>=9){hodnost=4;LevyPanelOkna.hodnostLB.setText("Četař");}
        if (urov>=12){hodnost=5;LevyPanelOkna.hodnostLB.setText("Podpraporčík");}
        if (urov>=15){hodnost=6;LevyPanelOkna.hodnostLB.setText("Praporčík");}
        if (urov>=20){hodnost=7;LevyPanelOkna.hodnostLB.setText("Podporučík");}
        if (urov>=25){hodnost=8;LevyPanelOkna.hodnostLB.setText("Nadporučík");}
        if (urov>=30){hodnost=9;LevyPanelOkna.hodnostLB.setText("Major");}
        if (urov>=40){hodnost=10;LevyPanelOkna.hodnostLB.setText("Velitel sekce údržby");}
        if (urov>=50){hodnost=11;LevyPanelOkna.hodnostLB.setText("Velitel provozního zabezpečení");}
        if (urov>=60){hodnost=12;LevyPanelOkna.hodnostLB.setText("Velitel logistikého oddělení");}
        if (urov>=80){hodnost=13;LevyPanelOkna.hodnostLB.setText("Velitel centra telekomunikací");}
        if (urov>=100){hodnost=14;LevyPanelOkna.hodnostLB.setText("Velitel centra informatiky");}
        if (urov>=120){hodnost=15;LevyPanelOkna.hodnostLB.setText("Velitel výpočetního centra");}
        if (urov>=140){hodnost=16;LevyPanelOkna.hodnostLB.setText("Velitel řídícího centra");}
        if (urov>=160){hodnost=17;LevyPanelOkna.hodnostLB.setText("Velitel obranného modulu");}
        if (urov>=180){hodnost=18;LevyPanelOkna.hodnostLB.setText("Hlavní navigátor");}
        if (urov>=200){hodnost=19;LevyPanelOkna.hodnostLB.setText("Astronom");}
        if (urov>=230){hodnost=20;LevyPanelOkna.hodnostLB.setText("Nukleární fyzik");}
        if (urov>=260){hodnost=21;LevyPanelOkna.hodnostLB.setText("Kosmolog");}
        if (urov>=300){hodnost=22;LevyPanelOkna.hodnostLB.setText("Velitel výzkumného centra");}
        if (urov>=350){hodnost=23;LevyPanelOkna.hodnostLB.setText("Velitel sektoru B");}
        if (urov>=400){hodnost=24;LevyPanelOkna.hodnostLB.setText("Velitel sektoru A");}
        // From level 500 upward the rank stays at 25; there is no higher step.
        if (urov>=500){hodnost=25;LevyPanelOkna.hodnostLB.setText("KAPITÁN KOSMICKÉ LODI");}
        return hodnost;
        }     
    /**
     * Maps vzdalenost to a count through an if ladder with ascending, unevenly spaced thresholds,
     * where the last passing line wins. Example: 60 passes 58 but not 70, giving 5. Values under
     * 8, negative values and NaN fail every test and give 1.
     */
    public static int getPlanety(){
        int planety=1;
        // Runs before any threshold is read; its effect on vzdalenost is not visible here.
        W.maxVzdalenost();
        if (vzdalenost>=8){planety=2;}
        if (vzdalenost>=16){planety=3;}
        if (vzdalenost>=24){planety=4;}
        if (vzdalenost>=58){planety=5;}
        if (vzdalenost>=70){planety=6;}
        if (vzdalenost>=108){planety=7;}
        if (vzdalenost>=120){planety=8;}
        if (vzdalenost>=150){planety=9;}
        if (vzdalenost>=170){planety=10;}
        if (vzdalenost>=200){planety=11;}
        if (vzdalenost>=228){planety=12;}
        if (vzdalenost>=245){planety=13;}
        if (vzdalenost>=270){planety=14;}
        if (vzdalenost>=300){planety=15;}
        if (vzdalenost>=350){planety=16;}
        if (vzdalenost>=400){planety=17;}
        if (vzdalenost>=500){planety=18;}
        if (vzdalenost>=778){planety=19;}
        if (vzdalenost>=850){planety=20;}
        if (vzdalenost>=900){planety=21;}
        if (vzdalenost>=1000){planety=22;}
        if (vzdalenost>=1427){planety=23;}
        if (vzdalenost>=1500){planety=24;}
        if (vzdalenost>=1600){planety=25;}
        if (vzdalenost>=2000){planety=26;}
        if (vzdalenost>=2870){planety=27;}
        if (vzdalenost>=3100){planety=28;}
        if (vzdalenost>=3500){planety=29;}
        if (vzdalenost>=4000){planety=30;}
        if (vzdalenost>=4497){planety=31;}
        if (vzdalenost>=4750){planety=32;}
        if (vzdalenost>=5000){planety=33;}
        if (vzdalenost>=5906){planety=34;}
        if (vzdalenost>=6200){planety=35;}
        if (vzdalenost>=6500){planety=36;}
        if (vzdalenost>=6800){planety=37;}
        if (vzdalenost>=7100){planety=38;}
        if (vzdalenost>=7500){planety=39;}
        if (vzdalenost>=8000){planety=40;}
        if (vzdalenost>=9000){planety=41;}
        if (vzdalenost>=10000){planety=42;}
        if (vzdalenost>=12000){planety=43;}
        if (vzdalenost>=15000){planety=44;}
        if (vzdalenost>=18000){planety=45;}
        if (vzdalenost>=20000){planety=46;}
        if (vzdalenost>=24000){planety=47;}
        if (vzdalenost>=28000){planety=48;}
        if (vzdalenost>=32000){planety=49;}
        if (vzdalenost>=36000){planety=50;}
        if (vzdalenost>=40000){planety=51;}
        if (vzdalenost>=45000){planety=52;}
        if (vzdalenost>=50000){planety=53;}
        if (vzdalenost>=55000){planety=54;}
        if (vzdalenost>=60000){planety=55;}
        if (vzdalenost>=65000){planety=56;}
        if (vzdalenost>=70000){planety=57;}
        if (vzdalenost>=75000){planety=58;}
        if (vzdalenost>=80000){planety=59;}
        if (vzdalenost>=85000){planety=60;}
        if (vzdalenost>=90000){planety=61;}
        if (vzdalenost>=95000){planety=62;}
        if (vzdalenost>=100000){planety=63;}
        if (vzdalenost>=110000){planety=64;}
        if (vzdalenost>=120000){planety=65;}
        if (vzdalenost>=130000){planety=66;}
        if (vzdalenost>=140000){planety=67;}
        if (vzdalenost>=150000){planety=68;}
        if (vzdalenost>=160000){planety=69;}
        if (vzdalenost>=170000){planety=70;}
        if (vzdalenost>=180000){planety=71;}
        if (vzdalenost>=190000){planety=72;}
        if (vzdalenost>=200000){planety=73;}
        if (vzdalenost>=220000){planety=74;}
        if (vzdalenost>=240000){planety=75;}
        if (vzdalenost>=250000){planety=76;}
        if (vzdalenost>=260000){planety=77;}
        if (vzdalenost>=280000){planety=78;}
        if (vzdalenost>=300000){planety=79;}
        if (vzdalenost>=320000){planety=80;}
        if (vzdalenost>=340000){planety=81;}
        if (vzdalenost>=360000){planety=82;}
        if (vzdalenost>=380000){planety=83;}
        if (vzdalenost>=400000){planety=84;}
        if (vzdalenost>=420000){planety=85;}
        if (vzdalenost>=440000){planety=86;}
        if (vzdalenost>=460000){planety=87;}
        if (vzdalenost>=480000){planety=88;}
        if (vzdalenost>=500000){planety=89;}
        if (vzdalenost>=550000){planety=90;}
        if (vzdalenost>=600000){planety=91;}
        if (vzdalenost>=650000){planety=92;}
        if (vzdalenost>=700000){planety=93;}
        if (vzdalenost>=750000){planety=94;}
        if (vzdalenost>=800000){planety=95;}
        if (vzdalenost>=850000){planety=96;}
        if (vzdalenost>=900000){planety=97;}
        if (vzdalenost>=950000){planety=98;}
        if (vzdalenost>=1000000){planety=99;}
        if (vzdalenost>=1100000){planety=100;}
        if (vzdalenost>=1200000){planety=101;}
        // 1300000 and above is the cap, so the count never exceeds 102.
        if (vzdalenost>=1300000){planety=102;}
        
                                
        return planety;        
    }          
//........................................................................ SETS          
    
    public static void setVzdalenost(double x){vzdalenost=x;}
    /**
     * The setters store the value exactly as given, with no range check. getPlanety, getUroven and
     * getHodnost pick up the new value on their next call, because nothing is cached.
     */
    public static void setSkore(int x){skore=x;}    
    public static void setDetektor(int x){detektor=x;}    
    public static void setMultiplikator(int x){multiplikator=x;}    
    public static void setAkcelerator(int x){akcelerator=x;}    
    public static void setLaser(int x){laser=x;}    
    public static void setProdlouzeny(int x){prodlouzeny=x;}    
    /**
     * This value goes straight into the product in getUroven. A large pocetLetu raises the level
     * as a square root, so four times the flights doubles it.
     */
    public static void setPocetLetu(int x){pocetLetu=x;}    
    
    
    
}
