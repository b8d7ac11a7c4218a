// Stand-in for Koin's logger Level (R8-renamed copy).
package levels;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
