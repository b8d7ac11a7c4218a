/*
 * JUnit tests of the nutrition-analysis models. They check how LevelAnalysis rates a value against
 * Thresholds, how ValueFormatter writes a number with its unit, and that IngredientAnalysis
 * equality covers all three of its fields.
 */
package model.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;

import org.junit.Test;

public class AnalysisModelsTest {
    private static Level level(Number value, Thresholds thresholds) {
        // The helper fixes the label to SALT and the unit to "g", so only the value and the
        // thresholds vary between calls.
        return new LevelAnalysis(Label.SALT, new ValueFormatter(value, null, "g"), thresholds).level();
    }

    @Test
    public void ratesANutrientAgainstItsThresholds() {
        Thresholds thresholds = new Thresholds(3f, 10f, false);
        // A missing threshold or a missing value gives NONE rather than a rating.
        assertEquals(Level.NONE, level(5, null));
        assertEquals(Level.NONE, level(null, thresholds));
        assertEquals(Level.LOW, level(2.9, thresholds));
        // Both bounds count as MODERATE: 3 and 10 are moderate, below 3 is low and above 10 is
        // high.
        assertEquals(Level.MODERATE, level(3, thresholds));
        assertEquals(Level.MODERATE, level(10, thresholds));
        assertEquals(Level.HIGH, level(10.1, thresholds));
        Thresholds doubled = new Thresholds(3f, 10f, true);
        // With the third argument true the results fit bounds of 1.5 and 5, half of 3 and 10: 1.4
        // is low, 5 is moderate and 5.1 is high.
        assertEquals(Level.HIGH, level(5.1, doubled));
        assertEquals(Level.LOW, level(1.4, doubled));
        assertEquals(Level.MODERATE, level(5, doubled));
    }

    @Test
    public void formatsAValueWithItsUnit() {
        // Fixing the locale makes "." the decimal separator. It changes the JVM-wide default for
        // any later test as well.
        Locale.setDefault(Locale.US);
        ValueFormatter formatter = new ValueFormatter(null, null, " g");
        assertEquals("-", formatter.format(null));
        assertEquals("1.5 g", formatter.format(1.5));
        // A null value prints "-", and an integer 2 still prints one decimal as "2.0". The unit is
        // appended exactly as given, here including its leading space.
        assertEquals("2.0 g", formatter.format(2));
        assertEquals("0.25 g", formatter.format(0.25f));
    }

    @Test
    public void comparesIngredients() {
        IngredientAnalysis milk = new IngredientAnalysis("milk", IngredientStatus.NON_VEGAN, VegetarianStatus.VEGETARIAN);
        assertEquals(milk, new IngredientAnalysis("milk", IngredientStatus.NON_VEGAN, VegetarianStatus.VEGETARIAN));
        assertEquals(milk.hashCode(), new IngredientAnalysis("milk", IngredientStatus.NON_VEGAN, VegetarianStatus.VEGETARIAN).hashCode());
        assertNotEquals(milk, new IngredientAnalysis("milk", IngredientStatus.VEGAN, VegetarianStatus.VEGETARIAN));
        assertNotEquals(milk, new IngredientAnalysis("milk", IngredientStatus.NON_VEGAN, VegetarianStatus.MAYBE_VEGETARIAN));
        assertNotEquals(milk, new IngredientAnalysis("oat", IngredientStatus.NON_VEGAN, VegetarianStatus.VEGETARIAN));
        // Equality also holds when the ingredient name is null on both sides.
        assertEquals(new IngredientAnalysis(null, IngredientStatus.UNKNOWN, VegetarianStatus.UNKNOWN),
                new IngredientAnalysis(null, IngredientStatus.UNKNOWN, VegetarianStatus.UNKNOWN));
    }
}
