/*
 * Decrypts AES ciphertext in CBC mode with a 32-byte key, which also supplies the IV, then trims
 * trailing pad bytes with Unpadder. decryptToString converts a string key to UTF-8 bytes and
 * decodes the plaintext as UTF-8.
 */
package zuan.kemn.bbmg.util;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES byte array 加解密工具
 */
public class AesCrypto {

  private static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * AES解密
   *
   * @param cipherText 密文
   * @param aesKey 密钥，固定长度, 32 bytes
   */
  public static byte[] decrypt(final byte[] cipherText, final byte[] aesKey) {
    try {
      // The key is checked as bytes, so a key string must encode to exactly 32 UTF-8 bytes, for
      // example 32 ASCII characters.
      if (aesKey.length != 32) {
        throw new RuntimeException("IllegalAesKey, aesKey's length must be 32");
      }
      // NoPadding leaves the padding in the output, which is why unpad runs on the result; the IV
      // is the key's first 16 bytes.
      Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
      SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
      IvParameterSpec iv = new IvParameterSpec(Arrays.copyOfRange(aesKey, 0, 16));
      cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

      byte[] original = cipher.doFinal(cipherText);
      return Unpadder.unpad(original);
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  public static String decryptToString(final byte[] cipherText, final String aesKey) {
    return new String(decrypt(cipherText, aesKey.getBytes(UTF8)), UTF8);
  }

  static class Unpadder {
    static byte[] unpad(byte[] src) {
      // A last byte from 1 to 32 is read as a pad length: with 5, the last five bytes are dropped.
      // Any other value returns src unchanged. An empty result throws here, and decrypt wraps that
      // in a RuntimeException.
      byte pad = src[src.length - 1];
      if (pad < 1 || pad > 32) {
        pad = 0;
      }
      if (pad > 0) {
        return Arrays.copyOfRange(src, 0, src.length - pad);
      }
      return src;
    }
  }
}
