package app.share;

/**
 * Encapsulation for content to be shared.
 */
public class ShareContent {
	
	/**
	 * All fields start null and nothing is validated. The share builders treat null and empty
	 * alike via TextUtils.isEmpty.
	 */
	private String html;

	private String subject;

	private String text;

	private String title;//tweets need this

	private String link;
	
	public String getHtml() {
		return html;
	}

	public String getSubject() {
		return subject;
	}

	public String getText() {
		return text;
	}
	
	public String getTitle(){
		return title;
	}

	public String getLink() {
		return link;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Set Plain text for content share
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Sets the link shared along with the text.
	 * 
	 * @param link
	 */
	public void setLink(String link) {
		this.link = link;
	}
	


}
