/*
 * Sends a plain text email over SMTP in steps that must run in order. setProperties creates the
 * session and message. setMessage and setReceiver fill the message. sendEmail stamps it, logs in
 * and sends. Calling setMessage, setReceiver or sendEmail before setProperties fails, because
 * session and message are still null.
 */
package com.quabezo.common.util;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 邮件发送（JavaMail）：设置smtp服务器、邮件内容和接收者，然后登录发送
 */
public class EmailSender {

    private final Properties properties = new Properties();
    private Session session;
    private MimeMessage message;

    /**
     * 设置smtp服务器和端口
     */
    public void setProperties(String host, String port) {
        properties.put("mail.smtp.host", host);
        properties.put("mail.smtp.port", port);
        // Turns on SMTP authentication, which is what the account and password in sendEmail are
        // used for.
        properties.put("mail.smtp.auth", "true");
        // Each call builds a new session and message, which discards any content set earlier.
        session = Session.getInstance(properties);
        message = new MimeMessage(session);
    }

    /**
     * 设置发件人、主题和正文
     */
    public void setMessage(String from, String subject, String body) throws MessagingException {
        message.setFrom(new InternetAddress(from));
        message.setSubject(subject);
        message.setText(body);
    }

    /**
     * 设置接收者
     */
    public void setReceiver(String[] receivers) throws MessagingException {
        Address[] addresses = new Address[receivers.length];
        for (int i = 0; i < receivers.length; i++) {
            // A malformed address throws, and in that case no recipients are set.
            addresses[i] = new InternetAddress(receivers[i]);
        }
        message.setRecipients(Message.RecipientType.TO, addresses);
    }

    /**
     * 登录smtp服务器并发送
     */
    public void sendEmail(String host, String account, String pwd) throws MessagingException {
        message.setSentDate(new Date());
        // saveChanges updates the message headers before it is sent.
        message.saveChanges();
        Transport transport = session.getTransport("smtp");
        try {
            transport.connect(host, account, pwd);
            transport.sendMessage(message, message.getAllRecipients());
        } finally {
            // The connection is closed in finally, even when connect or send throws.
            transport.close();
        }
    }
}
