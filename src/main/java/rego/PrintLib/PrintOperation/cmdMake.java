package rego.PrintLib.PrintOperation;

/**
 * Builds the printer's control commands.
 */
public class cmdMake {

	/**
	 * A control command: 0x1F 0x00, the command byte, then its two arguments, as the packet
	 * header (0x11) and trailer (0x13) are laid out.
	 */
	public static byte[] makeCommCmd(int cmd, int arg1, int arg2) {
		return new byte[]{0x1F, 0x00, (byte) cmd, (byte) arg1, (byte) arg2};
	}
}
