package app.data;

/** The type the scanner's classes hold this data source under. */
public class CodeSource {
}
