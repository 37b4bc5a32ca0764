/*
 * Turns text into uppercase hex of AES ciphertext and back, using the KEY bytes for both
 * directions. encrypt encodes the string in the platform default charset, encrypts it and writes
 * each byte as two hex digits. decrypt parses the digit pairs back into bytes, decrypts them and
 * decodes with the default charset. The two are inverses only when both run with the same KEY,
 * default charset and provider defaults for the "AES" transformation, whose mode and padding are
 * left to the provider.
 */
package app.sms;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * Shared by encrypt and decrypt; its 16 bytes make the key AES-128.
     */
    public static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static String decrypt(String hex) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec;
        Cipher cipher;
        // The length is floored, so an odd trailing digit is ignored: "ABC" gives the single byte
        // 0xAB.
        byte[] encrypted = new byte[(hex.length() / 2)];
        for (int i = 0; i < encrypted.length; i++) {
            int offset = i * 2;
            // "FF" parses to 255 and byteValue wraps it to -1; a non-hex pair throws
            // NumberFormatException.
            encrypted[i] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
        }
        secretKeySpec = new SecretKeySpec(KEY, "AES");
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        return new String(cipher.doFinal(encrypted));
    }

    public static String encrypt(String text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encoded = new SecretKeySpec(KEY, "AES").getEncoded();
        byte[] bytes = text.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encrypted = cipher.doFinal(bytes);
        if (encrypted == null) {
            return "";
        }
        StringBuffer hex = new StringBuffer(encrypted.length * 2);
        for (byte b : encrypted) {
            String digits = "0123456789ABCDEF";
            // b >> 4 sign-extends negative bytes, so the & 15 mask keeps only the high nibble: b =
            // -1 gives 15 and 15, written as "FF".
            hex.append(digits.charAt((b >> 4) & 15)).append(digits.charAt(b & 15));
        }
        return hex.toString();
    }
}
