/*
 * Collects a trace event's fields through chained setters that each return this builder, then
 * assembles a TraceEvent.
 */
package com.belrorix.camerakit.internal;

public final class ReportBuilder {
   public String description;
   public LogCategory severity;
   public Long timestampNanos;
   public EventDetails details;

   public ReportBuilder setSeverity(LogCategory severity) {
      this.severity = severity;
      return this;
   }

   public ReportBuilder setDescription(String description) {
      this.description = description;
      return this;
   }

   public ReportBuilder setTimestampNanos(long timestamp) {
      this.timestampNanos = timestamp;
      return this;
   }

   /**
    * Description, severity and timestamp go to Preconditions3.checkNotNull before construction.
    * details has no setter, so it is passed as the public field holds it, possibly null.
    */
   public TraceEvent build() {
      Preconditions3.checkNotNull(this.description, "description");
      Preconditions3.checkNotNull(this.severity, "severity");
      Preconditions3.checkNotNull(this.timestampNanos, "timestampNanos");
      return new TraceEvent(this.description, this.severity, this.timestampNanos, this.details);
   }
}
