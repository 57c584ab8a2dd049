/*
 * Holds one int constant, 2131623936 (0x7F0E0000), and nothing else.
 */
package app;

public final class R$raw {
	public static final int picture_music = 2131623936;

	private R$raw() {
	}
}
