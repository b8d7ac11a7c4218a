/*
 * A two-argument Kotlin function that takes a color int and a string, checks that the string is
 * not null and returns Unit with no other effect; the two shared instances differ only in mode.
 */
package app.ui.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback hai tham số (số, chuỗi) không làm gì; có hai instance dùng sẵn.
 */
public final class ArgbCallback extends Lambda implements Function2 {
    public static final ArgbCallback RGB_CALLBACK = new ArgbCallback(2, 0);

    public static final ArgbCallback ARGB_CALLBACK = new ArgbCallback(2, 1);

    public final int mode;

	public ArgbCallback(int arity, int mode) {
		super(arity);
		this.mode = mode;
	}

	/**
	 * Both mode branches act the same: unboxing a null value throws, and a null text fails the
	 * not-null check.
	 */
	@Override
	public final Object invoke(Object value, Object text) {
		switch (mode) {
		case 0:
			((Number) value).intValue();
			Intrinsics.checkNotNullParameter((String) text, "<anonymous parameter 1>");
			return Unit.INSTANCE;
		default:
			((Number) value).intValue();
			Intrinsics.checkNotNullParameter((String) text, "<anonymous parameter 1>");
			return Unit.INSTANCE;
		}
	}
}
