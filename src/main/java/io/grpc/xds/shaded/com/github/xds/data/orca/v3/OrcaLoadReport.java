/*
 * Holds one load report as an immutable protocol buffer message with six fields: two doubles, an
 * unsigned 64-bit count, two string-to-double maps and a third double. Reading goes through
 * PARSER, which fills a fresh Builder via mergeFrom(CodedInputStream). Builder setters record each
 * assigned field in a bit mask, and buildPartial copies only the flagged fields into a new
 * message. Writing goes through writeTo and getSerializedSize, which skip zero scalars and must
 * stay in step with each other. The serialized size and the hash are cached in inherited fields,
 * which is sound only because a built message is never changed afterwards.
 */
package io.grpc.xds.shaded.com.github.xds.data.orca.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class OrcaLoadReport extends
    GeneratedMessageV3 implements
    OrcaLoadReportOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OrcaLoadReport.newBuilder() to construct.
  private OrcaLoadReport(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; every scalar starts at zero and both map references
   * start null.
   */
  private OrcaLoadReport() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new OrcaLoadReport();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_descriptor;
  }

  /**
   * Lets reflection reach the two map fields by field number. Any number other than 4 or 5 throws,
   * so a new map field needs a case here and in both Builder switches.
   */
  @Override
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 4:
        return internalGetRequestCost();
      case 5:
        return internalGetUtilization();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OrcaLoadReport.class, Builder.class);
  }

  /**
   * Zero is the proto3 default, so writeTo and getSerializedSize leave this field out while its
   * raw bits are zero.
   */
  private double cpuUtilization_ = 0D;
  public double getCpuUtilization() {
    return cpuUtilization_;
  }

  private double memUtilization_ = 0D;
  public double getMemUtilization() {
    return memUtilization_;
  }

  private long rpsFractional_ = 0L;
  public long getRpsFractional() {
    return rpsFractional_;
  }

  /**
   * The nested holder delays creation of the prototype entry (empty key, 0.0 value) until first
   * use; parsing, sizing and writing all build their entries from it.
   */
  private static final class RequestCostDefaultEntryHolder {
    static final MapEntry<
        String, Double> defaultEntry =
            MapEntry.<String, Double>newDefaultInstance(
                OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_RequestCostEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.DOUBLE,
                0D);
  }
  /**
   * Stays null unless a builder hands over its map in buildPartial0; all reads go through
   * internalGetRequestCost.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, Double> requestCost_;
  private MapField<String, Double>
  internalGetRequestCost() {
    // A message that never received entries shares an empty map field instead of allocating one.
    if (requestCost_ == null) {
      return MapField.emptyMapField(
          RequestCostDefaultEntryHolder.defaultEntry);
    }
    return requestCost_;
  }
  public java.util.Map<String, Double> getRequestCostMap() {
    return internalGetRequestCost().getMap();
  }

  private static final class UtilizationDefaultEntryHolder {
    static final MapEntry<
        String, Double> defaultEntry =
            MapEntry.<String, Double>newDefaultInstance(
                OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_UtilizationEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.DOUBLE,
                0D);
  }
  @SuppressWarnings("serial")
  private MapField<
      String, Double> utilization_;
  private MapField<String, Double>
  internalGetUtilization() {
    if (utilization_ == null) {
      return MapField.emptyMapField(
          UtilizationDefaultEntryHolder.defaultEntry);
    }
    return utilization_;
  }
  public java.util.Map<String, Double> getUtilizationMap() {
    return internalGetUtilization().getMap();
  }

  private double applicationUtilization_ = 0D;
  public double getApplicationUtilization() {
    return applicationUtilization_;
  }

  /**
   * -1 means not yet checked, 1 true, 0 false; with no required fields the first call stores 1 and
   * every later call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in number order, 1 to 6, followed by any unknown fields kept from parsing.
   * Scalars are tested by raw bits, so -0.0 (sign bit set) is written while +0.0 is omitted.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (Double.doubleToRawLongBits(cpuUtilization_) != 0) {
      output.writeDouble(1, cpuUtilization_);
    }
    if (Double.doubleToRawLongBits(memUtilization_) != 0) {
      output.writeDouble(2, memUtilization_);
    }
    // The long is written as an unsigned varint, so a negative value appears on the wire as a
    // large unsigned number and takes ten bytes.
    if (rpsFractional_ != 0L) {
      output.writeUInt64(3, rpsFractional_);
    }
    // Each map entry goes out as its own length-delimited nested message under field 4, with the
    // key and value inside it.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetRequestCost(),
        RequestCostDefaultEntryHolder.defaultEntry,
        4);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetUtilization(),
        UtilizationDefaultEntryHolder.defaultEntry,
        5);
    if (Double.doubleToRawLongBits(applicationUtilization_) != 0) {
      output.writeDouble(6, applicationUtilization_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The result is cached in memoizedSize, where -1 means not yet computed. The conditions here
   * mirror writeTo one for one, so a change to either method has to be made in both or the length
   * prefixes written by an enclosing message will not match.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (Double.doubleToRawLongBits(cpuUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(1, cpuUtilization_);
    }
    if (Double.doubleToRawLongBits(memUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(2, memUtilization_);
    }
    if (rpsFractional_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, rpsFractional_);
    }
    // Each entry is rebuilt as a MapEntry message so that its tag, length prefix, key and value
    // are measured exactly as writeTo emits them.
    for (java.util.Map.Entry<String, Double> entry
         : internalGetRequestCost().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, Double>
      requestCost__ = RequestCostDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(4, requestCost__);
    }
    for (java.util.Map.Entry<String, Double> entry
         : internalGetUtilization().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, Double>
      utilization__ = UtilizationDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(5, utilization__);
    }
    if (Double.doubleToRawLongBits(applicationUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(6, applicationUtilization_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Doubles are compared by their bit patterns rather than with ==, so NaN equals NaN while 0.0
   * and -0.0 differ. An object of another type is passed to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof OrcaLoadReport)) {
      return super.equals(obj);
    }
    OrcaLoadReport other = (OrcaLoadReport) obj;

    if (Double.doubleToLongBits(getCpuUtilization())
        != Double.doubleToLongBits(
            other.getCpuUtilization())) return false;
    if (Double.doubleToLongBits(getMemUtilization())
        != Double.doubleToLongBits(
            other.getMemUtilization())) return false;
    if (getRpsFractional()
        != other.getRpsFractional()) return false;
    if (!internalGetRequestCost().equals(
        other.internalGetRequestCost())) return false;
    if (!internalGetUtilization().equals(
        other.internalGetUtilization())) return false;
    if (Double.doubleToLongBits(getApplicationUtilization())
        != Double.doubleToLongBits(
            other.getApplicationUtilization())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that really comes out as
   * 0 is recomputed on each call. Each field mixes in its number and then its value. The maps
   * count only when non-empty, so an absent map and an empty one hash alike, which matches equals.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getCpuUtilization()));
    hash = (37 * hash) + 2;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getMemUtilization()));
    hash = (37 * hash) + 3;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getRpsFractional());
    if (!internalGetRequestCost().getMap().isEmpty()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + internalGetRequestCost().hashCode();
    }
    if (!internalGetUtilization().getMap().isEmpty()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + internalGetUtilization().hashCode();
    }
    hash = (37 * hash) + 6;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getApplicationUtilization()));
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from DEFAULT_INSTANCE takes the branch in toBuilder that returns an empty Builder
   * without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as part of an enclosing builder; the parent is then told of
   * each change through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable form of the message. Each field has a bit in bitField0_ (0x01 cpu, 0x02 mem, 0x04 rps,
   * 0x08 requestCost, 0x10 utilization, 0x20 application) that marks it as assigned.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      OrcaLoadReportOrBuilder {
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetRequestCost();
        case 5:
          return internalGetUtilization();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Used for reflective writes. Each call goes through a mutable getter, which marks the field
     * as set and notifies the parent.
     */
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetMutableRequestCost();
        case 5:
          return internalGetMutableUtilization();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OrcaLoadReport.class, Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * bitField0_ is zeroed first, but the two map clears go through the mutable getters, which set
     * bits 0x08 and 0x10 again. A cleared builder therefore still hands its empty maps to the next
     * built message.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      cpuUtilization_ = 0D;
      memUtilization_ = 0D;
      rpsFractional_ = 0L;
      internalGetMutableRequestCost().clear();
      internalGetMutableUtilization().clear();
      applicationUtilization_ = 0D;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_descriptor;
    }

    @Override
    public OrcaLoadReport getDefaultInstanceForType() {
      return OrcaLoadReport.getDefaultInstance();
    }

    /**
     * isInitialized on this message always returns true, so the exception is not reached for this
     * type.
     */
    @Override
    public OrcaLoadReport build() {
      OrcaLoadReport result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * With no bits set the copy is skipped, and the result keeps its zero scalars and null maps.
     */
    @Override
    public OrcaLoadReport buildPartial() {
      OrcaLoadReport result = new OrcaLoadReport(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * The map fields are handed over rather than copied, then frozen. A later write through the
     * builder's mutable getter finds isMutable false and copies first, so the built message is
     * left unchanged.
     */
    private void buildPartial0(OrcaLoadReport result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.cpuUtilization_ = cpuUtilization_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.memUtilization_ = memUtilization_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.rpsFractional_ = rpsFractional_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.requestCost_ = internalGetRequestCost();
        result.requestCost_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.utilization_ = internalGetUtilization();
        result.utilization_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.applicationUtilization_ = applicationUtilization_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof OrcaLoadReport) {
        return mergeFrom((OrcaLoadReport)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance changes nothing. A scalar overwrites this builder's value only
     * when the other value is nonzero; the test uses != 0D, so -0.0 counts as zero here, unlike in
     * writeTo. Map entries are added, and a key present in both takes the other's value.
     */
    public Builder mergeFrom(OrcaLoadReport other) {
      if (other == OrcaLoadReport.getDefaultInstance()) return this;
      if (other.getCpuUtilization() != 0D) {
        setCpuUtilization(other.getCpuUtilization());
      }
      if (other.getMemUtilization() != 0D) {
        setMemUtilization(other.getMemUtilization());
      }
      if (other.getRpsFractional() != 0L) {
        setRpsFractional(other.getRpsFractional());
      }
      internalGetMutableRequestCost().mergeFrom(
          other.internalGetRequestCost());
      // The bit is set even when the other map is empty, because the mutable getter has already
      // created this builder's map.
      bitField0_ |= 0x00000008;
      internalGetMutableUtilization().mergeFrom(
          other.internalGetUtilization());
      bitField0_ |= 0x00000010;
      if (other.getApplicationUtilization() != 0D) {
        setApplicationUtilization(other.getApplicationUtilization());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Each tag is the field number shifted left by three, ORed with the wire type. For example, 9
     * is field 1 as a 64-bit value, 24 is field 3 as a varint and 34 is field 4 as a
     * length-delimited entry. A null registry is rejected before any input is read.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            case 9: {
              cpuUtilization_ = input.readDouble();
              bitField0_ |= 0x00000001;
              break;
            } // case 9
            case 17: {
              memUtilization_ = input.readDouble();
              bitField0_ |= 0x00000002;
              break;
            } // case 17
            case 24: {
              rpsFractional_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            // Each entry is parsed as a nested message and put into the map, so a key that repeats
            // in the input keeps its last value.
            case 34: {
              com.google.protobuf.MapEntry<String, Double>
              requestCost__ = input.readMessage(
                  RequestCostDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              internalGetMutableRequestCost().getMutableMap().put(
                  requestCost__.getKey(), requestCost__.getValue());
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              com.google.protobuf.MapEntry<String, Double>
              utilization__ = input.readMessage(
                  UtilizationDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              internalGetMutableUtilization().getMutableMap().put(
                  utilization__.getKey(), utilization__.getValue());
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 49: {
              applicationUtilization_ = input.readDouble();
              bitField0_ |= 0x00000020;
              break;
            } // case 49
            // Unrecognised tags are kept in the unknown field set so that writeTo can emit them
            // again. A false return marks an end-group tag, which ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Where the parse error wraps an underlying I/O error, that error is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns of the fields read before
        // the failure.
        onChanged();
      } // finally
      return this;
    }
    // One bit per field, set once the field has been assigned in this builder.
    private int bitField0_;

    /**
     * Setters mark the field even for a zero value, so buildPartial copies explicit zeros too;
     * zero is already the message default.
     */
    private double cpuUtilization_ ;
    public Builder setCpuUtilization(double value) {

      cpuUtilization_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private double memUtilization_ ;
    public Builder setMemUtilization(double value) {

      memUtilization_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private long rpsFractional_ ;
    public Builder setRpsFractional(long value) {

      rpsFractional_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private MapField<
        String, Double> requestCost_;
    private MapField<String, Double>
    internalGetRequestCost() {
      if (requestCost_ == null) {
        return MapField.emptyMapField(
            RequestCostDefaultEntryHolder.defaultEntry);
      }
      return requestCost_;
    }
    /**
     * Creates the map on first write and copies it if an earlier buildPartial froze it. It then
     * sets bit 0x08 and notifies the parent, so merely asking for the mutable map marks the field
     * as set.
     */
    private MapField<String, Double>
    internalGetMutableRequestCost() {
      if (requestCost_ == null) {
        requestCost_ = MapField.newMapField(
            RequestCostDefaultEntryHolder.defaultEntry);
      }
      if (!requestCost_.isMutable()) {
        requestCost_ = requestCost_.copy();
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return requestCost_;
    }
    /**
     * Entries are added to the existing map, and keys already present take the new values.
     */
    public Builder putAllRequestCost(
        java.util.Map<String, Double> values) {
      internalGetMutableRequestCost().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000008;
      return this;
    }

    private MapField<
        String, Double> utilization_;
    private MapField<String, Double>
    internalGetUtilization() {
      if (utilization_ == null) {
        return MapField.emptyMapField(
            UtilizationDefaultEntryHolder.defaultEntry);
      }
      return utilization_;
    }
    /**
     * Same steps as internalGetMutableRequestCost, for the utilization map and bit 0x10.
     */
    private MapField<String, Double>
    internalGetMutableUtilization() {
      if (utilization_ == null) {
        utilization_ = MapField.newMapField(
            UtilizationDefaultEntryHolder.defaultEntry);
      }
      if (!utilization_.isMutable()) {
        utilization_ = utilization_.copy();
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return utilization_;
    }
    public Builder putAllUtilization(
        java.util.Map<String, Double> values) {
      internalGetMutableUtilization().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000010;
      return this;
    }

    private double applicationUtilization_ ;
    public Builder setApplicationUtilization(double value) {

      applicationUtilization_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message. newBuilder, toBuilder and mergeFrom compare against this instance by
   * identity.
   */
  private static final OrcaLoadReport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrcaLoadReport();
  }

  public static OrcaLoadReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parsing fills a fresh Builder. On a protocol error, a missing-field error or a plain I/O
   * error, the exception carries the partially built message and is rethrown as
   * InvalidProtocolBufferException.
   */
  private static final com.google.protobuf.Parser<OrcaLoadReport>
      PARSER = new com.google.protobuf.AbstractParser<OrcaLoadReport>() {
    @Override
    public OrcaLoadReport parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used, so the returned message is not checked for initialization here.
      return builder.buildPartial();
    }
  };

  @Override
  public com.google.protobuf.Parser<OrcaLoadReport> getParserForType() {
    return PARSER;
  }

  @Override
  public OrcaLoadReport getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
