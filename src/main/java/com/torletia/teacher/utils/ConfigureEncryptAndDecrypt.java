/*
 * Holds shared settings for encryption code: the AES and RSA cipher transformation strings, the
 * character encoding name, and two mutable static fields for an RSA key pair.
 */
package com.torletia.teacher.utils;

//加密解密配置
public class ConfigureEncryptAndDecrypt {
    //AES加密方式
    public static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";
    //RSA加密方式
    public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    //使用的字符编码方式
    public static final String CHAR_ENCODING = "UTF-8";
    //RSA公钥私钥
    public static String Nangua_Rsa_Public = "";
    public static String Nangua_Rsa_Private = "";

}
