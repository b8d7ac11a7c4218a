/*
 * Four levels, and NutritionFactsFragment indexes LEVELS and COLORS by their ordinal.
 */
package model.analysis;

/** How much of a nutrient a product holds against its thresholds. */
public enum Level {
    NONE, LOW, MODERATE, HIGH
}
