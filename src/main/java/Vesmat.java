/**
 * Starts the program by creating and showing the main Okno window.
 */
public class Vesmat {
    
    public static void main(String[] args) {
        Okno Okno1 = new Okno();
        Okno1.setVisible(true);
    }
  
}
