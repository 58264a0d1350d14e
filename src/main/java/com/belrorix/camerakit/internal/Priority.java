/*
 * Three priority levels, in ordinal order NORMAL, HIGH, UBN.
 */
package com.belrorix.camerakit.internal;

public enum Priority
{
    NORMAL, 
    HIGH, 
    UBN;
}
