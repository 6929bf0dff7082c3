/*
 * TCP client that sends each message as a four-byte length header followed by the UTF-8 body, and
 * reads a reply as a four-byte header followed by as many bytes as the header states. An instance
 * connects in its constructor; if that fails the socket stays null, so sendMsg returns false and
 * recvMsg returns an empty string. sendMessage runs connect, send, receive and disconnect in that
 * order, one exchange per connection. The overloads that take a Socket apply the same framing to a
 * connection the caller owns and do not close it.
 */
package com.welbera.cop.IF.common.socket;

import com.welbera.cop.IF.common.ConvertUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>description:传输协议
 */
public class SocketClient {
    private Logger logger = LoggerFactory.getLogger(SocketClient.class);
    private Socket socket = null;
    // 默认超时时间
    private static int timeout = 3 * 60 * 1000;

    /**
     * A timeout of zero or less falls back to 180000 ms (3 × 60 × 1000); connection errors are
     * logged, not thrown.
     */
    public SocketClient(String ip, int port, int timeOut) {
        try {
            socket = new Socket(ip, port);
            int realTimeOut = timeOut;
            if (timeOut <= 0) {
                realTimeOut = timeout;
            }
            // A read that blocks longer than this throws, and recvMsg turns that into a null
            // result.
            socket.setSoTimeout(realTimeOut);
            logger.info("成功与（IP：" + ip + "  PORT：" + port + "）建立连接");
        } catch (Exception e) {
            logger.error(("无法与（IP：" + ip + "  PORT：" + port + "）建立连接")
                    .concat("，请检查是否开启服务且配置是否正确！"), e);
        }
    }

    /**
     * <p>
     * description:发送消息
     * <p>
     *
     * @param message
     * @return boolean
     */
    public boolean sendMsg(String message) {

        if (socket == null) {
            return false;
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    socket.getOutputStream());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The header carries the byte count, not the character count: "中" encodes to 3 UTF-8
            // bytes, so the prefix states 3.
            byte[] msgBody = message.getBytes("UTF-8");
            baos.write(ConvertUtil.int2bytes(msgBody.length));
            baos.write(msgBody);
            // Header and body go out in one write; the flush is needed because the buffered stream
            // would otherwise hold them back.
            bos.write(baos.toByteArray());
            bos.flush();
            logger.info("发送报文：".concat(message));
            return true;
        } catch (Exception e) {
            logger.error("发送报文异常：", e);
            return false;
        }
    }

    /**
     * <p>
     * description:接受返回消息
     * <p>
     *
     * @param encode 编码类型
     * @return String
     */
    public String recvMsg(String encode) {
        // Callers must handle both "" (not connected) and null (stream ended before any header
        // byte, or any error including a timeout).
        if (socket == null) {
            return "";
        }
        String returnMsg = null;
        try {
            DataInputStream dataIn = new DataInputStream(socket.getInputStream());
            byte[] head = new byte[]{'0', '0', '0', '0'};// 报文长度
            int flagLength = 1;
            // The byte read into check is the first body byte: readBody puts it back in front and
            // counts it within the stated length.
            byte[] check = new byte[flagLength];
            // A single read may fill fewer than four header bytes, so the rest is read in full.
            if (dataIn.read(head, 0, 1) != -1) {
                dataIn.readFully(head, 1, head.length - 1);
                dataIn.read(check);
                int dataLen = ConvertUtil.toInt(head);
                byte[] received = readBody(dataIn, check, dataLen);
                // Decoded with the caller's charset, while sendMsg always encodes UTF-8.
                returnMsg = new String(received, encode);
                logger.info("接收报文：".concat(returnMsg));
            }
        } catch (Exception e) {
            logger.error("接收报文异常：" + e.getMessage(), e);
        }
        return returnMsg;

    }

    /**
     * <p>
     * description:断开连接
     * </p>
     */
    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            logger.error("关闭连接异常：", e);
        }
    }

    public static String sendMessage(String ip, int port, String msg,
                                     String encode) throws Exception {
        String returnMsg = null;
        // Uses the default timeout regardless of caller.
        SocketClient bsc = new SocketClient(ip, port, timeout);
        // A failed connection surfaces here too, since sendMsg returns false on a null socket.
        boolean isSendSuccess = bsc.sendMsg(msg);
        if (!isSendSuccess) {
            // The connection is closed before throwing; a failed receive instead returns null
            // without throwing.
            bsc.disconnect();
            throw new Exception("通信异常,发送消息失败");
        }
        returnMsg = bsc.recvMsg(encode);
        bsc.disconnect();
        return returnMsg;
    }

    /**
     * Same framing as recvMsg(String), but on the given socket and always decoded as UTF-8.
     */
    public String recvMsg(Socket socket) {
        if (socket == null) {
            return "";
        }
        String returnMsg = null;
        try {
            DataInputStream dataIn = new DataInputStream(socket
                    .getInputStream());
            byte[] head = new byte[]{'0', '0', '0', '0'};// 报文长度
            int flagLength = 1;
            byte[] check = new byte[flagLength];
            if (dataIn.read(head, 0, 1) != -1) {
                dataIn.readFully(head, 1, head.length - 1);
                dataIn.read(check);
                int dataLen = ConvertUtil.toInt(head);
                byte[] received = readBody(dataIn, check, dataLen);
                returnMsg = new String(received, "UTF-8");
                logger.info("接收报文：".concat(returnMsg));
            }
        } catch (Exception e) {
            logger.error("接收报文异常：", e);
        }
        return returnMsg;
    }

    /**
     * The length includes the check byte already read, and the rest arrives in chunks of at most
     * 8192 because one read may return fewer bytes. For a length of 10000, 9999 bytes remain, e.g.
     * read as 8192 then 1807. Lengths below 1, negatives included, are rejected.
     */
    private static byte[] readBody(DataInputStream dataIn, byte[] check, int dataLen) throws IOException {
        if (dataLen < check.length) {
            throw new IOException("报文长度非法：" + dataLen);
        }
        // Initial capacity is capped so a large stated length allocates nothing big up front.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(dataLen, 8192));
        out.write(check, 0, check.length);
        byte[] buf = new byte[8192];
        int remaining = dataLen - check.length;
        while (remaining > 0) {
            int size = dataIn.read(buf, 0, Math.min(buf.length, remaining));
            // The stream ended before the stated length arrived.
            if (size < 0) {
                throw new EOFException();
            }
            out.write(buf, 0, size);
            remaining -= size;
        }
        return out.toByteArray();
    }

    /**
     * Same framing as sendMsg(String), on a socket the caller supplies and keeps open.
     */
    public boolean sendMsg(Socket socket, String message) {

        if (socket == null) {
            return false;
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    socket.getOutputStream());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] msgBody = message.getBytes("UTF-8");
            baos.write(ConvertUtil.int2bytes(msgBody.length));
            baos.write(msgBody);
            bos.write(baos.toByteArray());
            bos.flush();
            logger.info("发送报文：".concat(message));
            return true;
        } catch (Exception e) {
            logger.error("发送报文异常：", e);
            return false;
        }
    }
}
