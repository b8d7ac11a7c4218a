/*
 * Four nutrients, and NutritionFactsFragment indexes LABELS by their ordinal, so their order
 * matters.
 */
package model.analysis;

/** The nutrients whose level is rated. */
public enum Label {
    FAT, SATURATED_FAT, SUGARS, SALT
}
