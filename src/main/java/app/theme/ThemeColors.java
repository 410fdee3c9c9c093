/*
 * Builds one shared ColorScheme at class load from D_2.e, given a color from K_2.e, t_2.d five
 * times and a final int.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;

import S.D_2;

import p0.K_2;

import p0.t_2;

public abstract class ThemeColors {
   public static final ColorScheme DEFAULT_THEME;

   static {
      long defaultColor = t_2.d;
      DEFAULT_THEME = D_2.e(K_2.e(4282601200L), defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, -696326);
   }
}
