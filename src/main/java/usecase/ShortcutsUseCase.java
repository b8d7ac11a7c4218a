package usecase;

/** A use case the screens get from Koin. */
public final class ShortcutsUseCase {
}
