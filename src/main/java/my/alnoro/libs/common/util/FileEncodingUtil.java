package my.alnoro.libs.common.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

public class FileEncodingUtil {
    public static String detectFileEncoding(String filepath) {
        String code = "GBK";
        byte[] head = new byte[3];
        try {
            boolean checked = false;
            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(filepath));
            bis.mark(3);
            if (bis.read(head, 0, 3) != -1) {
                if (head[0] == -1 && head[1] == -2) {
                    code = "UTF-16LE";
                    checked = true;
                } else if (head[0] == -2 && head[1] == -1) {
                    code = "UTF-16BE";
                    checked = true;
                } else if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                    code = "UTF-8";
                    checked = true;
                } else {
                    code = "GBK";
                }

                if (!checked) {
                    bis.reset();
                    int read = 0;
                    int loc = 0;

                    while ((read = bis.read()) != -1) {
                        loc++;
                        if (read >= 0xF0) {
                            break;
                        }
                        if (0x80 <= read && read <= 0xBF) {
                            // (0x80 - 0xBF),也可能在GB编码内
                            break;
                        }
                        if (0xC0 <= read && read <= 0xDF) {
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF) {
                                // UTF-8第二个字节
                                continue;
                            } else {
                                break;
                            }
                        } else if (0xE0 <= read && read <= 0xEF) {
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF) {
                                read = bis.read();
                                if (0x80 <= read && read <= 0xBF) {
                                    // UTF-8第三个字节
                                    code = "UTF-8";
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }
}
