package app.theme;

import J.e_2;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;

public abstract class ThemeShapes {
   /**
    * The first four corner sizes rise 4, 8, 12, 16 dp; the extra large one keeps Material's default.
    */
   public static final Shapes DEFAULT_SHAPES = new Shapes(e_2.a(4), e_2.a(8), e_2.a(12), e_2.a(16), ShapeDefaults.INSTANCE.getExtraLarge());
}
