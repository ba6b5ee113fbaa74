/*
 * Immutable pair of a log line and the base file name it is appended to, queued by YLog.
 */
package com.ixmerex.util.log;

class YLogInfo {
		private String content;
		private String fiileName;
		public YLogInfo(String content,String fiileName){
			this.content = content;
			this.fiileName = fiileName;
		}
		public String getContent() {
			return content;
		}
		public String getFiileName() {
			return fiileName;
		}
		
	}
