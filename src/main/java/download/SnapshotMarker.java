package download;

// 实现该接口的消息不经过Flow分流，直接交给回调
public interface SnapshotMarker {
}
