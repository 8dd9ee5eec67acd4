/*
 * Turns a hex string into bytes and decrypts them with AES under a fixed key, returning the
 * plaintext as a String.
 */
package app.offline;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

	public static final byte[] keyBytes = {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', 'K', 'E', 'Y', '!'};

	public static String decrypt(String source) throws Exception {

		// Two hex digits make one byte, so "0aff" gives 0x0A and 0xFF (255 narrowed to -1); an odd
		// trailing digit is dropped.
		int len = source.length() / 2;
		byte[] sourceBytes = new byte[len];
		for (int i = 0; i < len; i++) {
			String s = source.substring(i * 2, i * 2 + 2);
			sourceBytes[i] = Integer.valueOf(s, 16).byteValue();
		}

		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, keySpec);

		// The plaintext bytes are decoded with the platform default charset.
		return new String(cipher.doFinal(sourceBytes));
	}
	
}
