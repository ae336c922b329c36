/**
 * Objekt obsahující vlastnosti vygenerované otázkové sady.
 */

public class Sada {

  /**
   * Fields the constructor leaves unset start at 0, and souborOtazek stays null until
   * setSouborOtazek is called.
   */
  private int obtiznost, indexSady, cisloSady, vypocitanychPrikladu, maxPokusu;  
  private String souborOtazek; 
  private char typ;
  private boolean q;
  private boolean desetinne = false;   // jsou výsledky v zadání desetinné

                                  
  /**
   * Nastaví výchozí hodnoty: počet pokusů 0, obtížnost 1 a typ 'A'.
   */
  Sada() {
    // A new set starts with 0 attempts, difficulty 1, type 'A' and the Q flag off. Callers
    // override these through the setters.
    maxPokusu = 0; 
    obtiznost = 1;
    typ = 'A';
    q = false;
  }

  /* Set metody */
  /**
   * Nastaví číslo sady otázek.
   * @param n  Číslo sady otázek.
   */
  public void setCisloSady(int n) { cisloSady = n; }
  /**
   * Nastaví index sady otázek.
   * @param n  Index sady.
   */
  public void setIndexSady(int n) { indexSady = n; }
  /**
   * Nastaví obtížnost otázek.
   * @param n  Obtížnost.
   */
  public void setObtiznost(int n) { obtiznost = n; }
  /**
   * Nastaví maximální počet pokusů.
   * @param n  Maximální počet pokusů.
   */
  public void setMaxPokusu(int n) { maxPokusu = n; }
  /**
   * Nastaví typ otázek.
   * @param t  Typ otázek.
   */
  public void setTyp(char t) { typ = t; }
  /**
   * Nastaví název souboru otázek.
   * @param s  Název souboru otázek.
   */
  public void setSouborOtazek(String s) { souborOtazek = s; }
  /**
   * Nastaví příznak Q.
   * @param b  Hodnota příznaku.
   */
  public void setQ(boolean b) { q = b; }

  /** 
   * Nastaví, zda jsou otázky s desetinnými výsledky 
   */
  public void setDesetinne(boolean b) { desetinne = b; }


  /* Get metody */
  /**
   * Vrátí číslo sady otázek.
   * @return Číslo sady otázek.
   */
  public int getCisloSady() { return cisloSady; }
  /**
   * Vrátí index sady otázek.
   * @return Index sady.
   */
  public int getIndexSady() { return indexSady; }
  /**
   * Vrátí obtížnost otázek.
   * @return Obtížnost.
   */
  public int getObtiznost() { return obtiznost; }
  /**
   * Vrátí maximální počet pokusů.
   * @return Maximální počet pokusů.
   */
  public int getMaxPokusu() { return maxPokusu; }
  /**
   * Vrátí typ otázek.
   * @return Typ otázek.
   */
  public char getTyp() { return typ; }
  /**
   * Vrátí název souboru otázek. 
   * @return Název souboru otázek.
   */
  public String getSouborOtazek() { return souborOtazek; }
  /**
   * Vrátí příznak Q.
   * @return Hodnota příznaku.
   */
  public boolean getQ() { return q; }
  /** 
   * Vrátí, zda jsou otázky s desetinnými výsledky 
   */
  public boolean getDesetinne() { return desetinne; } 

}
