/*
 * Drains YLog's queue into files while holding the class lock, so only one writer runs at a time.
 */
package com.ixmerex.util.log;

//日志写入线程：
class YLogWriteThread extends Thread{
		
		public static volatile boolean isWriteThreadLive = false;
		
		public void run(){
			synchronized (YLogWriteThread.class) {
				do {
					isWriteThreadLive = true;
					while(!YLog.getyLogQueue().isEmpty()){
						try {
							YLogInfo logInfo = YLog.getyLogQueue().poll();
							YLog.writeFile(logInfo.getContent(), logInfo.getFiileName());
						} catch (Exception e ) {
							e.printStackTrace();
						} 
					}
					// The flag is cleared before the final queue check. A log added in between is
					// either caught by this loop or starts a new thread.
					isWriteThreadLive = false;
				} while(!YLog.getyLogQueue().isEmpty());
			}
		}
	}
