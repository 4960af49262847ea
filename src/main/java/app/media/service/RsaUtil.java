/*
 * Encrypts short text with an RSA public key supplied as encoded text and returns the ciphertext
 * as text. loadPublicKey turns the key string into the PublicKey that encrypt uses.
 */
package app.media.service;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.torletia.base.util.Base64Codec;

public class RsaUtil {

    public static String encrypt(String plainText, String publicKey) throws Exception {
        //获取公钥
        PublicKey pubKey = loadPublicKey(publicKey);
        // With PKCS#1 v1.5 padding, the plaintext bytes must fit in the key size minus 11 bytes,
        // or doFinal throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] bytes = cipher.doFinal(plainText.getBytes());
        //加密后的字符串
        String outStr = new String(Base64Codec.encode(bytes), "UTF-8");
        return outStr;
    }

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Codec.decode(publicKeyStr.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

}
