/*
 * Immutable pairing of a channel state with a status, with value equality over both. forState
 * builds the status-OK form for any state except TRANSIENT_FAILURE. toString shows only the state
 * when the status is OK and shows both otherwise.
 */
package com.belrorix.camerakit.internal;

public final class ConnectivityState2 {
   public final ChannelState state;
   public final Request status;

   public ConnectivityState2(ChannelState state, Request status) {
      // Both fields are checked here, so equals, hashCode and toString can dereference them
      // without null checks.
      this.state = (ChannelState)Preconditions3.checkNotNull(state, "state is null");
      this.status = (Request)Preconditions3.checkNotNull(status, "status is null");
   }

   public static ConnectivityState2 forState(ChannelState state) {
      boolean notTransientFailure;
      if (state != ChannelState.TRANSIENT_FAILURE) {
         notTransientFailure = true;
      } else {
         notTransientFailure = false;
      }

      // Only TRANSIENT_FAILURE fails this check; every other state gets status Request.OK.
      Preconditions3.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", notTransientFailure);
      return new ConnectivityState2(state, Request.OK);
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof ConnectivityState2;
      boolean result = false;
      if (!sameType) {
         return false;
      } else {
         ConnectivityState2 that = (ConnectivityState2)other;
         if (this.state.equals(that.state) && this.status.equals(that.status)) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // XOR of the two hashes, so equal objects, which have equal fields, hash alike.
      return this.state.hashCode() ^ this.status.hashCode();
   }

   @Override
   public String toString() {
      if (this.status.isOk()) {
         // With an OK status the output is the state alone, for example READY; otherwise the
         // status follows in parentheses, as in READY(status text).
         return this.state.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.state);
         builder.append("(");
         builder.append(this.status);
         builder.append(")");
         return builder.toString();
      }
   }
}
