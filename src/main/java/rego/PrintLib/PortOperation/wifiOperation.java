/*
 * Drives a network printer over a TCP socket, covering connection, command batching, packet
 * framing and printer queries. openport splits a "host:port" string, connects, and sets up the
 * inherited streams, which sendbuffer and recvbuffer use for raw writes and reads. Each reply is
 * read into one shared 66-byte array. Byte arrays queued with addComList are joined by sendPage
 * and sent as 500-byte packets, each with a 7-byte header, a trailer command and one reply, which
 * CheckBufferValue parses. sendNum and sendPage let a repeated sendPage reconnect and resume after
 * the packets the printer already holds, until ClearCmdBuffer resets them for the next page.
 */
package rego.PrintLib.PortOperation;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import rego.PrintLib.PrintOperation.cmdMake;
import rego.PrintLib.regoPrinter;

public class wifiOperation extends portOp {

	public int iPortNumber = 0;

	private Socket wifiSocket;

	/**
	 * Fixed query commands, built once per instance and resent unchanged by the check methods and
	 * sendPage.
	 */
	private byte[] wifiQPacketNum = cmdMake.makeCommCmd(0x13, 0, 0);
	private byte[] wifiQMemory = cmdMake.makeCommCmd(0x14, 0, 0);
	private byte[] wifiQStatus = cmdMake.makeCommCmd(0x15, 0, 0);
	private byte[] wifiSendBottom = cmdMake.makeCommCmd(0x16, 0, 0);
	private byte[] wifiEscape = cmdMake.makeCommCmd(0x19, 0, 0);
	private byte[] wifiQPaper = cmdMake.makeCommCmd(0x1C, 0, 0);
	/**
	 * Shared reply buffer for every query; callers treat a reply as valid only when all 66 bytes
	 * arrived.
	 */
	private byte[] wifiRecived = new byte[66];
	/**
	 * Queued command arrays, stored by reference, so changing an array after adding it changes
	 * what sendPage sends; comLength is their summed length.
	 */
	private ArrayList<byte[]> comList = new ArrayList<byte[]>();
	private int comLength = 0;
	/**
	 * Bytes the printer has accepted in the current page; sendPage uses it to pick the first
	 * packet to send.
	 */
	private int sendNum = 0;
	private byte[] wifiSendHeader = new byte[7];
	private byte[] wifiSendEnd = new byte[5];
	public String strPortName = null;
	public boolean pageMode = false;
	private boolean sendPage = false;

	/**
	 * Read timeout in milliseconds applied after connecting; EscapeFromProtocol restores it after
	 * shortening it.
	 */
	private static final int TimeDelay = 10000;
	/**
	 * Used both as the payload size of each packet and as the free-memory threshold in
	 * CheckBufferValue.
	 */
	private static final int MemoryLack = 500;
	/**
	 * Zeroes only the first 20 bytes of the reply buffer, the range the checks below read.
	 */
	private void _clearRecvBuffer() {
		for (int i = 0; i < 20; i++)
			wifiRecived[i]=0;
	}

	/**
	 * Returns -1 when the query or its 66-byte reply fails, 0 for a reply without the 15,1 header,
	 * and otherwise a little-endian count, e.g. bytes 0x2C,0x01 give 44+256=300.
	 */
	private int _checkPacket() {
		_clearRecvBuffer();
		if (sendbuffer(wifiQPacketNum) != wifiQPacketNum.length) {
			return -1;
		}
		if (recvbuffer(wifiRecived) != 66) {
			return -1;
		}

		if (wifiRecived[0] == 15 && wifiRecived[1] == 1)
			return (wifiRecived[2] & 0xFF) + (wifiRecived[3] & 0xFF) * 256;
		else
			return 0;
	}

	/**
	 * Any send, read or header failure yields 0, which WaitForFullBuffer treats as no progress.
	 */
	private int _checkMemory() {
		_clearRecvBuffer();
		int memory=0;
		if (sendbuffer(wifiQMemory) == wifiQMemory.length
				&& recvbuffer(wifiRecived) == 66) {
			if (wifiRecived[0] == 15 && wifiRecived[1] == 1) {
				memory = (wifiRecived[2] & 0xFF)
						+ (wifiRecived[3] & 0xFF) * 256;
			}
		}
		regoPrinter.printDebug("wifiOperation:_checkMemory size is: "+memory);
		
		return memory;
	}

	/**
	 * Returns 0 for a network failure, 2 only for a 15,1 header with byte 2 zero, and 1 for any
	 * other complete reply.
	 */
	private int _checkStatus() {
		_clearRecvBuffer();
		int status = 0;
		if (sendbuffer(wifiQStatus) != wifiQStatus.length) {
			status = 0;
		} else {
			if (recvbuffer(wifiRecived) != 66) {
				status = 0;
			} else {
				if (wifiRecived[0] == 15 && wifiRecived[1] == 1 && wifiRecived[2] == 0) {
					status = 2;
				} else {
					status = 1;
				}
			}
		}

		if (status == 2)
			regoPrinter.printDebug("wifiOperation:_checkStatus printer status OK");
		else if (status == 1)
			regoPrinter.printDebug("wifiOperation:_checkStatus printer status ERROR");
		else
			regoPrinter.printDebug("wifiOperation:_checkStatus network ERROR");

		return status;
	}

	/**
	 * A complete reply whose first byte is 0x12 means normal paper (2); any other complete reply
	 * means a paper error (1).
	 */
	private int _checkPaper() {
		_clearRecvBuffer();
		int status = 0;
		if (sendbuffer(wifiQPaper) != wifiQPaper.length) {
			status = 0;
		}else {
			if (recvbuffer(wifiRecived) == 66) {
				if(wifiRecived[0]==0x12){
					status = 2;// paper NORMAL!!!
				}
				else {
					status = 1;//paper error!!
				}
			} else {
				status = 0;// network ERROR!!
			}
		}

		if (status == 2)
			regoPrinter.printDebug("wifiOperation:_checkPaper paper OK");
		else if (status == 1)
			regoPrinter.printDebug("wifiOperation:_checkPaper paper ERROR");
		else
			regoPrinter.printDebug("wifiOperation:_checkPaper network ERROR");

		return status;
	}

	private boolean EscapeFromProtocol() {
		_clearRecvBuffer();
		if (sendbuffer(wifiEscape) != wifiEscape.length)
			return false;
		boolean escaped = false;
		try {
			// A 200 ms timeout keeps a missing reply from blocking for the full 10 s; if setting
			// it throws, the method returns false.
			wifiSocket.setSoTimeout(200);
			if (recvbuffer(wifiRecived) == 66) {
				if (wifiRecived[0] == 15 && wifiRecived[1] == 1)
					if (wifiRecived[2] == 1)
						escaped = true;
			}
			wifiSocket.setSoTimeout(TimeDelay);
		} catch (SocketException e) {
			e.printStackTrace();
		}

		return escaped;
	}

	/**
	 * Reads the reply to a data packet: byte 2 zero means printer error (1); otherwise bytes 3-4
	 * give memory, e.g. 0xF4,0x01 = 500, which is accepted (0), while 499 gives low memory (2).
	 */
	private int CheckBufferValue() {
		if (wifiRecived[2] == 0)
			return 1;

		int status = 0;

		int Memory = (wifiRecived[3] & 0xff)
				+ (int) ((wifiRecived[4] & 0xff) * 256);
		regoPrinter.printDebug("wifiOperation:CheckBufferValue: Memory"+String.valueOf(Memory));
		if (Memory>=MemoryLack)
			status = 0;
		else
			status = 2;
		return status;
	}

	private boolean makeBottomPacket(int packetnum) {
		wifiSendEnd[0] = 0x1F;
		wifiSendEnd[1] = 0x00;

		wifiSendEnd[2] = 0x13;
		// Packet count is little-endian, e.g. 3 gives 03 00.
		wifiSendEnd[3] = (byte) (packetnum % 256);
		wifiSendEnd[4] = (byte) (packetnum / 256);

		return true;
	}

	/**
	 * Header layout is 1F 00 11, then size and packet number, each little-endian: size 500 gives
	 * F4 01.
	 */
	private void makeBufferHeader(int packetSize, int packetNum) {
		wifiSendHeader[0] = 0x1F;
		wifiSendHeader[1] = 0x00;

		wifiSendHeader[2] = 0x11;
		wifiSendHeader[3] = (byte) (packetSize % 256);
		wifiSendHeader[4] = (byte) (packetSize / 256);
		wifiSendHeader[5] = (byte) (packetNum % 256);
		wifiSendHeader[6] = (byte) (packetNum / 256);

	}

	@Override
	public int openport(String strPortName) {
		regoPrinter.printDebug("wifiOperation:openport...");
		try {
			// Returns 2 when no colon is present; later, SocketException and UnknownHostException
			// give 1 and other IOExceptions, such as a connect timeout, give 2.
			if (strPortName.indexOf(':')==-1) // not regular port format!!
				return 2;

			String ServiceIP = strPortName.substring(0,
					strPortName.indexOf(':'));
			String ServicePort = strPortName.substring(
					strPortName.indexOf(':') + 1, strPortName.length());

			int port = Integer.parseInt(ServicePort);
			if (ServiceIP == null) {
				return 2;
			} else if (ServicePort == null) {
				return 2;
			} else {
				InetSocketAddress sockaddr = new InetSocketAddress(ServiceIP, port);
				wifiSocket = new Socket();
				// Waits at most 5 s to connect; setTcpNoDelay(false) leaves Nagle batching on.
				wifiSocket.connect(sockaddr, 5000);
				wifiSocket.setSoTimeout(TimeDelay);
				wifiSocket.setTcpNoDelay(false);
				mmOutStream = wifiSocket.getOutputStream();
				mmInStream = wifiSocket.getInputStream();
				this.strPortName=strPortName;
			}
		} catch (SocketException e) {
			regoPrinter.printDebug("wifiOperation:openport error: "+
					e.getMessage());
			return 1;
		} catch (IndexOutOfBoundsException e) {
			regoPrinter.printDebug("wifiOperation:openport error: "+
					e.getMessage());
			return 1;
		} catch (UnknownHostException e) {
			regoPrinter.printDebug("wifiOperation:openport error: "+
					e.getMessage());
			return 1;
		} catch (IOException e) {
			regoPrinter.printDebug("wifiOperation:openport error: "+
					e.getMessage());
			return 2;
		}
		return 0;
	}

	@Override
	public int closeport() {
		regoPrinter.printDebug("wifiOperation:closeport...");
		try {
			mmOutStream.close();
			mmInStream.close();
			wifiSocket.close();
		} catch (IOException e) {
			regoPrinter.printDebug("wifiOperation:closeport close port error: "+
					e.getMessage());
			return 0;
		}
		return 1;
	}

	@Override
	public int sendbuffer(byte[] buffer) {
		try {
			mmOutStream.write(buffer);
			regoPrinter.printDebug("wifiOperation : sendbuffer length: "+String.valueOf(buffer.length));
			return buffer.length;
		} catch (IOException e) {
			regoPrinter.printDebug("wifiOperation : closeport sendbuffer error: "+
					e.getMessage());
			return 0;
		}
	}

	private int sendbufferNum(byte[] buffer, int offset, int count) {
		try {
			mmOutStream.write(buffer, offset, count);
			regoPrinter.printDebug("wifiOperation : sendbuffer length: "+String.valueOf(count));
			return count;
		} catch (IOException e) {
			regoPrinter.printDebug("wifiOperation:closeport sendbufferNum error: "+
					e.getMessage());
			return 0;
		}
	}

	@Override
	public int recvbuffer(byte[] buffer) {
		long time = System.currentTimeMillis();
		int recivenumint = 0;
		int iPos = 0;
		try {
			for (int i = 0; i < 10; i++) {
				if (iPos == buffer.length) {
					break;
				}

				recivenumint = mmInStream.read(buffer, iPos, buffer.length
						- iPos);
				regoPrinter.printDebug("wifiOperation:recvbuffer Num: "+String.valueOf(recivenumint));
				if (recivenumint == -1)// end of stream
				{
					iPos = recivenumint;
					break;
				} else {
					iPos += recivenumint;
				}
			}// end for
		} catch (IOException e) {
			regoPrinter.printDebug("wifiOperation:recvbuffer recvbuffer error: "+
					e.getMessage());
		}
		regoPrinter.printDebug("wifiOperation:recvbuffer recvied time: " + String.valueOf(System.currentTimeMillis() - time));
		return iPos;
	}

	@Override
	public boolean getLocalAdapter() {
		ST_STAUS = 1;
		return true;
	}

	/**
	 * comLength must grow with the list because sendPage sizes its flat buffer from it.
	 */
	public boolean addComList(byte[] list) {
		comLength += list.length;
		return comList.add(list);
	}

	public int sendPage() {
		regoPrinter.printDebug("wifiOperation:sendPage...1");

		// True for any call after a previous sendPage since the last ClearCmdBuffer, which then
		// takes the reconnect-and-resume path.
		if (sendNum != 0 || (sendNum == 0 && sendPage)) {
			regoPrinter.printDebug("wifiOperation:sendPage=>上一包数据没有发送完成");
			closeport();
			if (openport(strPortName) != 0) {
                            regoPrinter.printDebug("wifiOperation:sendPage=>重置无线打印服务器，连接失败");
                                return 1;
                        }
			// Reads and discards whatever reply is waiting after reconnecting, which can take up
			// to the read timeout.
			int r= recvbuffer(wifiRecived);
                        regoPrinter.printDebug("wifiOperation:sendPage=>重新连接后再读取"+r+"个数据值，清除不必要的数据");
                            
			
			
			// Maps GetPrinterStatus onto sendPage's codes: 1 network, 2 printer error, 4 paper
			// error; 0 continues.
			switch (GetPrinterStatus()) {
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 4;
			default:
				break;
			}// end switch
		
                int tempNum=_checkPacket();
                        // A failed or short packet-count query is a send error, as a failed
                        // reconnect is.
                        if (tempNum < 0)
                                return 1;
			regoPrinter.printDebug("wifiOperation:sendPage=>检测已发送 "+r+" 个包，总数为 "+(tempNum*MemoryLack)+"以前存储的个数为 "+sendNum);
                        // Resumes after the packets the printer reports, e.g. 2 packets set
                        // sendNum to 1000, so the loop starts at packet 3.
                        sendNum = tempNum*MemoryLack;
		} else {
			regoPrinter.printDebug("wifiOperation:sendPage=>重新开始发送数据，已发送数据："+sendNum+"上次是否打印过: "+sendPage);
		}

		sendPage = true;
		byte[] SendBuffer = new byte[comLength];
		regoPrinter.printDebug("wifiOperation:sendPage=>SendBuffer Total Number: " + String.valueOf(comLength));
		int m = 0;
		for (byte[] tlist : comList) {
			for (int n = 0; n < tlist.length; n++) {
				SendBuffer[m++] = tlist[n];
			}
		}
		regoPrinter.printDebug("wifiOperation:sendPage=>Burrer : " + byte2HexStr(SendBuffer));
		int sendLength = 0;
		int len = comLength;
		// Rounds up, e.g. 1201 bytes give 3 packets, the last holding 1201-2*500=201 bytes.
		int packet = (comLength + MemoryLack - 1) / MemoryLack;
		for (int i = (sendNum/MemoryLack)+1; i <= packet; i++)// send MemoryLack bytes per packet
		{
			regoPrinter.printDebug("wifiOperation:sendPage=>SendBuffer Total packet: " + String.valueOf(packet)+" Current: "+String.valueOf(i));
			if (i == packet)
				sendLength = len - (i - 1) * MemoryLack;// last send packet
			else
                            sendLength = MemoryLack;

			makeBufferHeader(sendLength, i);
			// send packet header
			if (sendbuffer(wifiSendHeader) != wifiSendHeader.length)
				return 1;
			// send packet data
			if (sendbufferNum(SendBuffer, (i - 1) * MemoryLack,
					sendLength) != sendLength)
				return 1;
			// send packet bottom
			if (sendbuffer(wifiSendBottom) != wifiSendBottom.length)
				return 1;
			
			// Each packet's reply must arrive in full before the next packet is sent.
			_clearRecvBuffer();
			int recvNum = recvbuffer(wifiRecived);
			regoPrinter.printDebug(byte2HexStr(wifiRecived));
			if (recvNum == wifiRecived.length) {
				int result = CheckBufferValue();
                                if (result == 0) // packet accepted
				{
					sendNum+=sendLength;
                                        regoPrinter.printDebug("wifiOperation:sendPage=>SendBuffer Packet OK");
					continue;
				} else if (result == 1) // printer status ERROR!!
				{
					regoPrinter.printDebug("wifiOperation:sendPage=>Printer status error");
					return 2;
				} else {
					regoPrinter.printDebug("wifiOperation:sendPage=>SendBuffer Packet Printer memory lack");
					// After low memory is reported, the loop moves on only if the printer's memory
					// reaches 2000; otherwise sendPage returns 3.
					if (WaitForFullBuffer())
						continue;
					else
						return 3;
				}
			} else {
				regoPrinter.printDebug("wifiOperation:sendPage=>SendBuffer Packet get return value error");
				return 1;// get return value error
			}
		}

		// The trailer carries the total packet count; its reply is read but not checked, and
		// sendPage stays true afterwards.
		makeBottomPacket(packet);
		sendbuffer(wifiSendEnd);
		recvbuffer(wifiRecived);
		return 0;
	}

	/**
	 * Must be called before queuing a new page, or the next sendPage takes the resume path with
	 * stale state.
	 */
	public void ClearCmdBuffer() {
		if (comList != null)
			comList.clear();
		comLength = 0;
		sendNum = 0;
		sendPage = false;
	}

	/**
	 * Two uppercase hex digits per byte, space-separated, e.g. {0x1F, 0x0A} gives "1F 0A".
	 */
	public static String byte2HexStr(byte[] b) {
		String stmp = "";
		StringBuilder sb = new StringBuilder("");
		for (int n = 0; n < b.length; n++) {
			stmp = Integer.toHexString(b[n] & 0xFF);
			sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
			sb.append(" ");
		}
		return sb.toString().toUpperCase().trim();
	}

	/**
	 * Polls every 600 ms while the reported memory keeps rising and returns true once it reads
	 * 2000; a reading that does not rise, including a first reading of 0, returns false, e.g. 800
	 * then 800 fails.
	 */
	private boolean WaitForFullBuffer() {
		int compare = 0;
		while (true) {
			int size = _checkMemory();
			if (size == 2000)
				break;
			else if (size > compare) {
				try {
					Thread.sleep(600);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				compare = size;
				continue;
			} else
				return false;
		}
		return true;
	}

	/**
	 * Returns 0 for ready, 1 for communication failure, 2 for printer error and 3 for paper error.
	 */
	public int GetPrinterStatus() {
		int status = 0;
		switch (_checkStatus()) {
		case 0:
			// After a network failure, it tries to escape the protocol and queries once more; a
			// failed escape counts as a communication failure.
			if (EscapeFromProtocol()) {
				switch (_checkStatus()) {
				case 0:
					status = 1;
					break;
				case 1:
					status = 2;
					break;
				case 2:
					status = 0;
					break;
				default:
					status = 0;
					break;
				}
			} else
				status = 1;
			break;
		case 1:
			status = 2;
			break;
		case 2:
			status = 0;
			break;
		default:
			status = 0;
			break;
		}

		if (status != 0)
			return status;

		// The paper check runs only after the memory wait succeeds.
		if (WaitForFullBuffer()) {
			switch (_checkPaper()) {
			case 0:
				status = 1;
				break;
			case 1: // paper error
				status = 3;
				break;
			case 2: // paper normal
				status = 0;
				break;
			default:
				status = 0;
				break;
			}
		} else
			status = 1;

		return status;
	}
}
