package my.alnoro.libs.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
	private final static String KEY = "1234567890123456"; // key的长度需为16位

	private final static String IV = "0102030405060708";

	/**
	 * 加密
	 * @param soursStr
	 */
	public static String encrypt(String soursStr) {
		try {
			return encryptWithKey(soursStr, AesUtil.KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String decrypt(String soursStr) {
		try {
			return decryptWithKey(soursStr, KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	private static String encryptWithKey(String str, String key) throws Exception {
		String encryptStr = null;

		if (key == null) {
			System.out.print("Key为空null");
			return encryptStr;
		}
		if (key.length() != 16) {
			System.out.print("Key长度不是16位");
			return encryptStr;
		}
		byte[] raw = key.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(AesUtil.IV.getBytes()));
		byte[] encrypted = cipher.doFinal(str.getBytes());

		encryptStr = AesUtil.bytesToLowerHex(encrypted);

		return encryptStr;
	}

	private static String decryptWithKey(String str, String key) throws Exception {
		// 判断Key是否正确
		String decryptStr = null;

		try {
			if (key == null) {
				System.out.print("Key为空null");
				return decryptStr;
			}

			if (key.length() != 16) {
				System.out.print("Key长度不是16位");
				return decryptStr;
			}

			byte[] raw = key.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"

			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(AesUtil.IV.getBytes()));

			byte[] encrypted1 = AesUtil.hexStringToBytesInternal(str);
			try {
				byte[] original = cipher.doFinal(encrypted1);
				decryptStr = new String(original);
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}

		return decryptStr;
	}

	public static byte[] encrypt(byte[] stream) throws Exception {
		byte[] encryptStr = null;

		if (AesUtil.KEY == null) {
			System.out.print("Key为空null");
			return encryptStr;
		}
		if (AesUtil.KEY.length() != 16) {
			System.out.print("Key长度不是16位");
			return encryptStr;
		}
		byte[] raw = AesUtil.KEY.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(AesUtil.IV.getBytes()));
		encryptStr = cipher.doFinal(stream);

		return encryptStr;
	}

	public static byte[] decrypt(byte[] stream) throws Exception {
		// 判断Key是否正确
		byte[] decryptStr = null;

		try {
			if (AesUtil.KEY == null) {
				System.out.print("Key为空null");
				return decryptStr;
			}

			if (AesUtil.KEY.length() != 16) {
				System.out.print("Key长度不是16位");
				return decryptStr;
			}

			byte[] raw = AesUtil.KEY.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"

			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(AesUtil.IV.getBytes()));

			try {
				decryptStr = cipher.doFinal(stream);
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}

		return decryptStr;
	}

	public static void encryptFile(String inputFile, String outputFile) throws Exception {

		File fi = new File(inputFile);

		InputStream in = new FileInputStream(fi);

		byte[] buffer = new byte[(int) fi.length()];

		in.read(buffer);

		in.close();

		byte[] et = AesUtil.encrypt(buffer);

		FileOutputStream out = new FileOutputStream(outputFile);

		out.write(et);

		out.flush();

		out.close();

	}

	public static void decryptFile(String inputFile, String outputFile) throws Exception {

		File fi = new File(inputFile);

		InputStream in = new FileInputStream(fi);

		byte[] buffer = new byte[(int) fi.length()];

		in.read(buffer);

		in.close();

		byte[] et = AesUtil.decrypt(buffer);

		FileOutputStream out = new FileOutputStream(outputFile);

		out.write(et);

		out.flush();

		out.close();

	}

	public static String bytesToHex(byte[] bytes) {
		StringBuffer md5str = new StringBuffer();
		// 把数组每一字节换成16进制连成字符串
		int digital;
		for (int i = 0; i < bytes.length; i++) {
			digital = bytes[i];

			if (digital < 0) {
				digital += 256;
			}
			if (digital < 16) {
				md5str.append("0");
			}
			md5str.append(Integer.toHexString(digital).toUpperCase());
		}
		return md5str.toString();
	}

	public static byte[] hexToBytes(String hexString) {
		if (hexString.length() < 1) {
			return null;
		} else {
			byte[] bts = new byte[hexString.length() / 2];
			for (int i = 0; i < hexString.length() / 2; i++) {

				bts[i] = (byte) (Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16) * 16
						+ Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16));
			}
			return bts;
		}
	}

	private static String bytesToLowerHex(byte[] bytes) {
		StringBuffer md5str = new StringBuffer(bytes.length * 2);
		int digital;
		for (int i = 0; i < bytes.length; i++) {
			digital = bytes[i] & 0xff;
			if (digital < 16) {
				md5str.append("0");
			}
			md5str.append(Long.toString(bytes[i] & 0xff, 16));
		}
		return md5str.toString();
	}

	private static byte[] hexStringToBytesInternal(String hexString) {
		if (hexString.length() < 1) {
			return null;
		} else {
			byte[] bts = new byte[hexString.length() / 2];
			for (int i = 0; i < hexString.length() / 2; i++) {

				bts[i] = (byte) (Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16) * 16
						+ Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16));
			}
			return bts;
		}
	}

	public static void main(String[] args) throws Exception {
		String cKey = AesUtil.KEY;
		String stream = "<?xml version=\"1.0\" encoding=\"utf-8\"?><root>aes测试</root>";
		// 需要加密的字串
		System.out.println("密钥：" + cKey);
		String cSrc = AesUtil.encryptWithKey(stream, AesUtil.KEY);
		System.out.println("加密后：" + cSrc);

		cSrc = AesUtil.decryptWithKey(cSrc, AesUtil.KEY);
		System.out.println("解密后：" + cSrc);

	}

}
