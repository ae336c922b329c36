/*
 * Converts strings to and from a symbol form by replacing selected characters one for one with
 * other characters. `nahrad` and `nahradZpet` are inverse tables; `zakoduj` wraps the `nahrad`
 * output in a random 4-character prefix and 2-character suffix, and `dekoduj` strips those by
 * position before calling `nahradZpet`. `kodujPrvniRadek` and `dekodujPrvniRadek` form a second,
 * separate pair of inverse tables. Every method is static and stateless except for the shared
 * random generator.
 */
import java.util.Random;

public class K {

   /**
    * Picks the prefix and suffix in `zakoduj`; the choice has no effect on decoding, which only
    * counts characters.
    */
   private static final Random RND = new Random();

   /**
    * Each `replace` swaps every occurrence of one source character (a digit, one of a–f, i, x, y,
    * z, or one of , . = > < / and space) for its own substitute character. The substitutes are
    * never sources in a later step, so the order of the steps does not change the result. Other
    * characters pass through unchanged.
    */
   public static String nahrad(String str) {

      String s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26;
      // cislice
      s = str.replace("1", "\u2666");
      s1 = s.replace("2", "\u2191");
      s2 = s1.replace("3", "\u25B2");
      s3 = s2.replace("a", "\u2022");
      s4 = s3.replace("b", "\u2642");
      s5 = s4.replace("c", "\u2663");
      s6 = s5.replace("d", "\u2660");
      s7 = s6.replace("e", "\u255A");
      s8 = s7.replace("f", "\u2193");
      s9 = s8.replace("4", "\u263A");
      s10 = s9.replace("5", "\u25BC");
      s11 = s10.replace("6", "\u2640");
      s12 = s11.replace("7", "\u263B");
      s13 = s12.replace("8", "\u2569");
      s14 = s13.replace("9", "\u2560");
      s15 = s14.replace("0", "\u00CD");

      s16 = s15.replace(",", "\u2588");
      s17 = s16.replace(".", "\u250C");
      s18 = s17.replace("=", "\u2518");
      s19 = s18.replace(">", "\u0162");
      s20 = s19.replace("<", "\u25A0");
      s21 = s20.replace("i", "\u266A");
      s22 = s21.replace("x", "\u266B");
      s23 = s22.replace("y", "\u263C");
      s24 = s23.replace("z", "\u25BA");
      s25 = s24.replace("/", "\u0118");
      s26 = s25.replace(" ", "\u2593");

      return s26;
   }

   /**
    * Applies the inverse of each `nahrad` step. A round trip returns the input only when that
    * input contained none of the substitute characters to begin with, because those would also be
    * turned into plain characters here.
    */
   public static String nahradZpet(String str) {

      String s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26;
      // cislice
      s = str.replace("\u2666", "1");
      s1 = s.replace("\u2191", "2");
      s2 = s1.replace("\u25B2", "3");
      s3 = s2.replace("\u2022", "a");
      s4 = s3.replace("\u2642", "b");
      s5 = s4.replace("\u2663", "c");
      s6 = s5.replace("\u2660", "d");
      s7 = s6.replace("\u255A", "e");
      s8 = s7.replace("\u2193", "f");
      s9 = s8.replace("\u263A", "4");
      s10 = s9.replace("\u25BC", "5");
      s11 = s10.replace("\u2640", "6");
      s12 = s11.replace("\u263B", "7");
      s13 = s12.replace("\u2569", "8");
      s14 = s13.replace("\u2560", "9");
      s15 = s14.replace("\u00CD", "0");

      s16 = s15.replace("\u2588", ",");
      s17 = s16.replace("\u250C", ".");
      s18 = s17.replace("\u2518", "=");
      s19 = s18.replace("\u0162", ">");
      s20 = s19.replace("\u25A0", "<");
      s21 = s20.replace("\u266A", "i");
      s22 = s21.replace("\u266B", "x");
      s23 = s22.replace("\u263C", "y");
      s24 = s23.replace("\u25BA", "z");
      s25 = s24.replace("\u0118", "/");
      s26 = s25.replace("\u2593", " ");

      return s26;
   }

   /**
    * Returns a 4-character prefix, then `nahrad(kod)`, then a 2-character suffix. "ab" therefore
    * becomes 4 + 2 + 2 = 8 characters. `nextInt(15)` gives 0 to 14, and every such case sets both
    * parts, so the defaults before the switch are always overwritten.
    */
   public static String zakoduj(String kod) {
      int i = RND.nextInt(15);
      String p = "♀♥♠┘";
      String k = "♠┘";
      String k2Str = nahrad(kod);

      switch (i) {
         case 0:
            p = "►J■♀";
            k = "♫■";
            break;
         case 1:
            p = "☻♦♂♫";
            k = "╩▼";
            break;
         case 2:
            p = "■♫╚Č";
            k = "■♀";
            break;
         case 3:
            p = "♫Ď■╚";
            k = "♠♠";
            break;
         case 4:
            p = "♫♠╚B";
            k = "☼►";
            break;
         case 5:
            p = "♣■♣•";
            k = "♫♣";
            break;
         case 6:
            p = "♫■•╚";
            k = "♂■";
            break;
         case 7:
            p = "♫♣╚•";
            k = "♫♂";
            break;
         case 8:
            p = "►J■♀";
            k = "♫♂";
            break;
         case 9:
            p = "☻♦♂♫";
            k = "╩▼";
            break;
         case 10:
            p = "■☻♫╚";
            k = "■♀";
            break;
         case 11:
            p = "♫╚■╚";
            k = "♂♠";
            break;
         case 12:
            p = "♫♠╚☻";
            k = "╠♣";
            break;
         case 13:
            p = "╚♣╚♣";
            k = "♫♣";
            break;
         case 14:
            p = "☻♫■╚";
            k = "♣♣";
            break;
         case 15:
            p = "♫♣☻╚";
            k = "♫■";
            break;
      }
      // `dekoduj` relies on this layout: exactly four characters before the payload and two after
      // it.
      return p+k2Str+k;
   }

   /**
    * Cuts off the first 4 and last 2 characters, then reverses the substitution, so for "xxxxPPyy"
    * it decodes "PP". Input of length 4 or less yields an empty string.
    */
   public static String dekoduj(String kod) {
      String s, s2;
      if (kod.length() > 4) {
         s = kod.substring(4, kod.length()-2);
         s2 = nahradZpet(s);
      } else s2 = "";

      return s2;
   }

   /**
    * A separate table for digits and the letters A, N, M, P, Q and F. It reuses substitute
    * characters from `nahrad` but gives them other meanings, for example the substitute for "a"
    * there stands for "4" here. Text must be decoded by the method that matches how it was
    * encoded.
    */
   public static String kodujPrvniRadek(String str) {

      String s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15;

      s = str.replace("1", "\u2666");
      s1 = s.replace("2", "\u2191");
      s2 = s1.replace("3", "\u25B2");
      s3 = s2.replace("4", "\u2022");
      s4 = s3.replace("5", "\u2642");
      s5 = s4.replace("6", "\u2663");
      s6 = s5.replace("7", "\u2660");
      s7 = s6.replace("8", "\u255A");
      s8 = s7.replace("9", "\u2193");
      s9 = s8.replace("0", "\u263A");
      s10 = s9.replace("A", "\u25BC");
      s11 = s10.replace("N", "\u2640");
      s12 = s11.replace("M", "\u263B");
      s13 = s12.replace("P", "\u2569");
      s14 = s13.replace("Q", "\u2560");
      s15 = s14.replace("F", "\u00CD");

      return s15;
   }

   /**
    * The exact inverse of `kodujPrvniRadek`; it must not be mixed with `nahradZpet`.
    */
   public static String dekodujPrvniRadek(String str) {

      String s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15;

      s = str.replace("\u2666", "1");
      s1 = s.replace("\u2191", "2");
      s2 = s1.replace("\u25B2", "3");
      s3 = s2.replace("\u2022", "4");
      s4 = s3.replace("\u2642", "5");
      s5 = s4.replace("\u2663", "6");
      s6 = s5.replace("\u2660", "7");
      s7 = s6.replace("\u255A", "8");
      s8 = s7.replace("\u2193", "9");
      s9 = s8.replace("\u263A", "0");
      s10 = s9.replace("\u25BC", "A");
      s11 = s10.replace("\u2640", "N");
      s12 = s11.replace("\u263B", "M");
      s13 = s12.replace("\u2569", "P");
      s14 = s13.replace("\u2560", "Q");
      s15 = s14.replace("\u00CD", "F");

      return s15;
   }

}
