package app.theme;

import J.e_2;

import S.r2_2;

public abstract class ThemeShapes {
   /**
    * The first four arguments rise 4, 8, 12, 16, and the last one repeats 16.
    */
   public static final r2_2 DEFAULT_SHAPES = new r2_2(e_2.a(4), e_2.a(8), e_2.a(12), e_2.a(16), 16);
}
